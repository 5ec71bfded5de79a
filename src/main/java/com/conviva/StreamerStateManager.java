package com.conviva;

import com.conviva.monitor.IMonitorNotifier;
import com.conviva.monitor.PlayerStates;

import java.util.Map;

/**
 * Streamer state manager. Keeps the last known state of the streamer and
 * forwards changes to the monitor notifier, if one is set.
 */
public class StreamerStateManager {
	private String _playingState = "UNKNOWN";
	private Map<String, String> _lastMetadata = null;
	private StreamerError _lastError = null;
	private IMonitorNotifier _notifier = null;
	/**
	 * Starts non-null so SetStream can call equals on it before any stream has been set.
	 */
	private StreamInfo _stream = new StreamInfo(-1, "OTHER", null);

	/**
	 * Gets the last error that occurred. If the streamer has not raised any
	 * errors, returns null.
	 * 
	 * @return The last error.
	 */
	public StreamerError GetLastError() {
		return _lastError;
	}

	/**
	 * Gets metadata that came from the stream. If the streamer has not set or
	 * received any metadata, returns null.
	 * 
	 * @return Metadata received from the stream.
	 */
	public Map<String, String> GetLastMetadata() {
		return _lastMetadata;
	}

	/**
	 * Gets the playing state of the streamer. If the streamer has not set the
	 * playing state, returns "UNKNOWN".
	 * 
	 * @return The playing state of the streamer.
	 */
	public String GetPlayingState() {
		return _playingState;
	}

	/**
	 * Gets the stream details.
	 * 
	 * @return The stream URL and detail information.
	 */
	public StreamInfo GetStream() {
		return _stream;
	}

	/**
	 * Occurs when an error from the streamer is set.
	 * 
	 * @param error
	 *            Exceptions specific to a player.
	 */
	public void OnError(StreamerError error) {
		// The notifier runs before the error is stored, so GetLastError still returns the previous
		// error during the callback. Repeated errors are forwarded too.
		if (_notifier != null) {
			this._notifier.OnError(error);
		}
		_lastError = error;
	}

	/**
	 * Occurs when metadata from the player is set.
	 * 
	 * @param metadata
	 *            Metadata from the player.
	 */
	public void OnMetadata(Map<String, String> metadata) {
		// As with errors, the notifier sees the metadata before GetLastMetadata returns it, and
		// repeats are forwarded.
		if (_notifier != null) {
			this._notifier.OnMetadata(metadata);
		}
		_lastMetadata = metadata;
	}

	/**
	 * Sets the playing state of the streamer. States unknown to
	 * PlayerStates.stateToInt are ignored.
	 * 
	 * @param newPlayingState
	 *            The name of the new playing state.
	 */
	public void SetPlayingState(String newPlayingState) {
		if (PlayerStates.stateToInt.get(newPlayingState) != null) {
			if (!newPlayingState.equals(this._playingState)) {
				if (this._notifier != null) {
					this._notifier.SetPlayingState(PlayerStates.stateToInt
							.get(newPlayingState));
				}
			}
			// Stored even when no notifier was told.
			this._playingState = newPlayingState;
		}
	}

	/**
	 * Sets the stream details. The notifier is told only when the stream
	 * differs from the current one.
	 * 
	 * @param stream
	 *            The new stream.
	 */
	public void SetStream(StreamInfo stream) {
		if (_notifier != null && !_stream.equals(stream)) {
			this._notifier.SetStream(stream);
		}
		this._stream = stream;
	}

	/**
	 * Starts monitoring.
	 * 
	 * @param notifier
	 *            Receives the streamer state changes.
	 */
	public void startMonitoring(IMonitorNotifier notifier) {
		// State set before this call is kept but not replayed to the notifier. Passing null stops
		// forwarding.
		this._notifier = notifier;
	}
}
