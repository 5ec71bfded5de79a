package com.conviva;

/**
 * Streamer error. Holds an error specific to a player.
 */
public class StreamerError {
	private final String _errorCode;

	/**
	 * Creates a streamer error.
	 * 
	 * @param errorCode
	 *            The code of the error.
	 */
	public StreamerError(String errorCode) {
		this._errorCode = errorCode;
	}

	/**
	 * Gets the code of the error.
	 * 
	 * @return The error code.
	 */
	public String GetErrorCode() {
		return _errorCode;
	}
}
