/*
 * Each test registers a recording notifier with the manager, drives the manager, and then compares
 * the recorded callback arguments, in order, with what the notifier should have been told. It also
 * checks the manager's getters. JUnit builds a new instance for each test, so the log and the
 * manager start empty every time.
 */
package com.conviva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.conviva.monitor.IMonitorNotifier;
import com.conviva.monitor.PlayerStates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Tests the streamer state manager through a notifier that records what it is
 * told.
 */
public class StreamerStateManagerTest {
	/**
	 * One log is shared by all four callbacks, so one list checks the order across every kind of
	 * notification.
	 */
	private final List<Object> _told = new ArrayList<Object>();
	private final StreamerStateManager _manager = new StreamerStateManager();
	private final IMonitorNotifier _recorder = new IMonitorNotifier() {
		public void OnError(StreamerError streamerError) {
			_told.add(streamerError);
		}

		public void OnMetadata(Map<String, String> metadata) {
			_told.add(metadata);
		}

		public void SetPlayingState(int state) {
			// The int is boxed to an Integer, so it compares equal to the values held in
			// stateToInt.
			_told.add(state);
		}

		public void SetStream(StreamInfo stream) {
			_told.add(stream);
		}
	};

	@Test
	public void playingStateChangesAreToldByNumberAndUnknownNamesIgnored() {
		_manager.startMonitoring(_recorder);
		assertEquals("UNKNOWN", _manager.GetPlayingState());
		_manager.SetPlayingState("BUFFERING");
		_manager.SetPlayingState("PLAYING");
		// A distinct String equal to "PLAYING" checks that a repeated state is detected by value,
		// not identity, so the notifier is not told a second time.
		_manager.SetPlayingState(new String("PLAYING"));
		// A name missing from stateToInt is neither told nor stored, so the state stays PLAYING.
		_manager.SetPlayingState("REWINDING");
		assertEquals(Arrays.<Object> asList(PlayerStates.stateToInt.get("BUFFERING"),
				PlayerStates.stateToInt.get("PLAYING")), _told);
		assertEquals("PLAYING", _manager.GetPlayingState());
	}

	@Test
	public void streamIsToldOnlyWhenItDiffers() {
		_manager.startMonitoring(_recorder);
		StreamInfo first = new StreamInfo(1500, "OTHER", "http://host/a");
		StreamInfo other = new StreamInfo(800, "OTHER", "http://host/a");
		_manager.SetStream(first);
		// This stream equals first in every detail, so nothing is told. The 800 kbps stream
		// differs in bitrate, so it is told.
		_manager.SetStream(new StreamInfo(1500, "OTHER", "http://host/a"));
		_manager.SetStream(other);
		assertEquals(Arrays.<Object> asList(first, other), _told);
		// The manager keeps the instance it was given, not a copy.
		assertSame(other, _manager.GetStream());
	}

	@Test
	public void everyErrorIsForwardedAndTheLastKept() {
		_manager.startMonitoring(_recorder);
		assertNull(_manager.GetLastError());
		StreamerError first = new StreamerError("NETWORK");
		StreamerError second = new StreamerError("DECODE");
		_manager.OnError(first);
		// Unlike a stream, a repeated error is forwarded again.
		_manager.OnError(first);
		_manager.OnError(second);
		assertEquals(Arrays.<Object> asList(first, first, second), _told);
		assertSame(second, _manager.GetLastError());
	}

	@Test
	public void everyMetadataIsForwardedAndTheLastKept() {
		_manager.startMonitoring(_recorder);
		assertNull(_manager.GetLastMetadata());
		Map<String, String> first = Collections.singletonMap("title", "A");
		Map<String, String> second = Collections.singletonMap("title", "B");
		_manager.OnMetadata(first);
		_manager.OnMetadata(second);
		assertEquals(Arrays.<Object> asList(first, second), _told);
		assertSame(second, _manager.GetLastMetadata());
	}

	@Test
	public void stateBeforeMonitoringIsKeptNotReplayedAndNullStopsForwarding() {
		// Before monitoring starts, the state is only stored.
		_manager.SetPlayingState("PLAYING");
		_manager.startMonitoring(_recorder);
		assertEquals("PLAYING", _manager.GetPlayingState());
		_manager.SetPlayingState("PAUSED");
		// With a null notifier, later calls still update the state and the metadata. Nothing more
		// is recorded, so PAUSED is the only entry in the log.
		_manager.startMonitoring(null);
		_manager.SetPlayingState("STOPPED");
		Map<String, String> metadata = Collections.singletonMap("title", "A");
		_manager.OnMetadata(metadata);
		assertEquals(Arrays.<Object> asList(PlayerStates.stateToInt.get("PAUSED")), _told);
		assertEquals("STOPPED", _manager.GetPlayingState());
		assertSame(metadata, _manager.GetLastMetadata());
	}
}
