/*
 * Builds a StreamerStateManager, registers a notifier that prints each callback it receives, then
 * drives the manager with one stream, two playing-state changes, metadata and an error. Finally it
 * prints the playing state the manager reports.
 */
import com.conviva.StreamInfo;
import com.conviva.StreamerError;
import com.conviva.StreamerStateManager;
import com.conviva.monitor.IMonitorNotifier;

import java.util.Collections;
import java.util.Map;

/**
 * Example: starts monitoring a streamer state manager and prints what the
 * notifier is told.
 */
public class Example {
	public static void main(String[] args) {
		StreamerStateManager manager = new StreamerStateManager();
		// Monitoring starts before the calls below so that they reach this notifier. The tests
		// expect a state set before monitoring starts to be kept but not replayed.
		manager.startMonitoring(new IMonitorNotifier() {
			public void OnError(StreamerError streamerError) {
				System.out.println("OnError " + streamerError.GetErrorCode());
			}

			public void OnMetadata(Map<String, String> metadata) {
				System.out.println("OnMetadata " + metadata);
			}

			// Receives the number that PlayerStates maps the name to, so BUFFERING prints 3 and
			// PLAYING prints 2.
			public void SetPlayingState(int state) {
				System.out.println("SetPlayingState " + state);
			}

			public void SetStream(StreamInfo stream) {
				System.out.println("SetStream " + stream.GetBitrateKbps() + " kbps, "
						+ stream.GetCdnName() + ", " + stream.GetUrl());
			}
		});
		manager.SetStream(new StreamInfo(1500, "EXAMPLE_CDN", "http://example.com/live.m3u8"));
		manager.SetPlayingState("BUFFERING");
		manager.SetPlayingState("PLAYING");
		manager.OnMetadata(Collections.singletonMap("title", "Live"));
		manager.OnError(new StreamerError("NETWORK_ERROR"));
		// Reports the state by name, not by number.
		System.out.println("GetPlayingState " + manager.GetPlayingState());
	}
}
