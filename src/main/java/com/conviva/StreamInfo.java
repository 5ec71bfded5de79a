package com.conviva;

import java.util.Objects;

/**
 * Stream details: the bitrate, the CDN that serves the stream and its URL.
 */
public class StreamInfo {
	private final int _bitrateKbps;
	private final String _cdnName;
	private final String _url;

	/**
	 * Creates the stream details.
	 * 
	 * @param bitrateKbps
	 *            The bitrate, in kbps, or -1 when unknown.
	 * @param cdnName
	 *            The name of the CDN that serves the stream, or "OTHER" when
	 *            not known.
	 * @param url
	 *            The stream URL. May be null.
	 */
	public StreamInfo(int bitrateKbps, String cdnName, String url) {
		this._bitrateKbps = bitrateKbps;
		this._cdnName = cdnName;
		this._url = url;
	}

	/**
	 * Gets the bitrate of the stream, in kbps. If unknown, returns -1.
	 * 
	 * @return The bitrate, in kbps.
	 */
	public int GetBitrateKbps() {
		return _bitrateKbps;
	}

	/**
	 * Gets the name of the CDN that serves the stream. If not known, returns
	 * "OTHER".
	 * 
	 * @return The CDN name.
	 */
	public String GetCdnName() {
		return _cdnName;
	}

	/**
	 * Gets the stream URL. May be null.
	 * 
	 * @return The stream URL.
	 */
	public String GetUrl() {
		return _url;
	}

	/**
	 * Compares the bitrate, CDN name and URL of two streams.
	 * 
	 * @param other
	 *            The object to compare with.
	 * @return Whether the other object is a stream with the same details.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof StreamInfo)) {
			return false;
		}
		StreamInfo stream = (StreamInfo) other;
		return _bitrateKbps == stream._bitrateKbps
				&& Objects.equals(_cdnName, stream._cdnName)
				&& Objects.equals(_url, stream._url);
	}

	/**
	 * Gets a hash code that agrees with equals.
	 * 
	 * @return The hash code of the stream details.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(_bitrateKbps, _cdnName, _url);
	}
}
