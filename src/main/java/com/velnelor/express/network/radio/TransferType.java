/*
 * Lists HTTP transfer directions with byte codes 0 to 3, written as-is by encodeHttpEvent.
 */
package com.velnelor.express.network.radio;

public enum TransferType {
	UNKNOWN(0),
	DOWNLOAD(1),
	UPLOAD(2),
	PING(3);
	
	private byte code;
	
	private static TransferType[] allValues = values();
	
	private TransferType(int code) {
		this.code = (byte)code;
	}
	
	public final byte getCode() {
		return code;
	}
}
