package com.conviva.monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * Player states. Maps the name of each playing state of a streamer to the
 * number the monitor notifier is told.
 */
public class PlayerStates {
	/**
	 * The number of each playing state, by name.
	 */
	public static final Map<String, Integer> stateToInt = new HashMap<String, Integer>();

	static {
		stateToInt.put("UNKNOWN", 0);
		stateToInt.put("STOPPED", 1);
		stateToInt.put("PLAYING", 2);
		stateToInt.put("BUFFERING", 3);
		stateToInt.put("PAUSED", 4);
	}
}
