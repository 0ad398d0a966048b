/*
 * Lists four connection states, each with a fixed numeric code that getCode returns as a short.
 */
package com.velnelor.express.network.radio;

public enum ConnectionState {
	UNKNOWN(0),
	CONNECTED(1),
	DISCONNECTED(2),
	DISABLED(3);

	private short code;

	ConnectionState(int code) {
		this.code = (short) code;
	}

	private static ConnectionState	cachedValues[] = ConnectionState.values();

	public final short getCode() {
		return code;
	}
}
