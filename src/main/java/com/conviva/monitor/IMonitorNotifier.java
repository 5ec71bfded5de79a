package com.conviva.monitor;

import com.conviva.StreamInfo;
import com.conviva.StreamerError;

import java.util.Map;

/**
 * Monitor notifier interface. Receives changes of the streamer state.
 */
public interface IMonitorNotifier {
	/**
     * Occurs when the streamer raises an error.
     *
     * @param streamerError The error the streamer raised.
     */
    void OnError(StreamerError streamerError);

    /**
     * Occurs when the streamer metadata changes.
     *
     * @param metadata The streamer metadata.
     */
    void OnMetadata(Map<String, String> metadata);
    
    /**
     * Occurs when the streamer playing state changes.
     *
     * @param state The playing state.
     */
    void SetPlayingState(int state);
    
    /**
     * Occurs when the streamer stream changes.
     *
     * @param stream The new stream.
     */
    void SetStream(StreamInfo stream);
}
