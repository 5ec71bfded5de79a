package com.conviva;

/**
 * Streamer proxy.
 */
public interface ConvivaStreamerProxy {

	/**
	 * Cleans up the streamer proxy.
	 */
	void Cleanup();

	/**
	 * Gets the current buffer length, in milliseconds.
	 * 
	 * @return The buffer length, in milliseconds.
	 */
	int GetBufferLengthMs();

	/**
	 * Gets the capabilities of the streamer.
	 * 
	 * @return The capabilities of the streamer.
	 */
	int GetCapabilities();

	/**
	 * Gets the current minimum buffer length, in milliseconds.
	 * 
	 * @return The minimum buffer length, in milliseconds.
	 */
	int GetMinBufferLengthMs();

	/**
	 * Gets the current playhead time, in milliseconds.
	 * 
	 * @return The playhead time, in milliseconds.
	 */
	int GetPlayheadTimeMs();

	/**
	 * Gets the average number of frames rendered per second.
	 * 
	 * @return The average rendered frame rate.
	 */
	double GetRenderedFrameRate();

	/**
	 * Gets the current starting buffer length, in milliseconds.
	 * 
	 * @return The starting buffer length, in milliseconds.
	 */
	int GetStartingBufferLengthMs();

	/**
	 * Gets the manager of the streamer state.
	 * 
	 * @return The streamer state manager.
	 */
	StreamerStateManager GetStreamerStateManager();

	/**
	 * Gets the streamer type.
	 * 
	 * @return The streamer type.
	 */
	String GetStreamerType();

	/**
	 * Gets the streamer version.
	 * 
	 * @return The streamer version.
	 */
	int GetStreamerVersion();
}
