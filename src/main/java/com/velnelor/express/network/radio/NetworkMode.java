/*
 * Lists preferred network modes with byte codes, which encodeRadioSettings writes directly.
 */
package com.velnelor.express.network.radio;

public enum NetworkMode {
	GSM_WCDMA_PREFERRED(0),
	GSM_ONLY(1),
	WCDMA_ONLY(2),
	GSM_WCDMA_AUTO(3),
	CDMA_EVDO_AUTO(4),
	CDMA_WITHOUT_EVDO(5),
	EVDO_ONLY(6),
	GLOBAL(7),
	LTE_GSM_WCDMA_AUTO(9);
	
	private static NetworkMode[] allValues = values();
	private byte code;
	
	private NetworkMode(int code) {
		this.code = (byte)code;
	}
	
	public final byte getCode() {
		return code;
	}
	
	/**
	 * Looks up by declaration position, not by code: 0 to 7 match their constants, 8 gives
	 * LTE_GSM_WCDMA_AUTO, and 9 or any value outside 0 to 8, negatives included, falls back to it
	 * through the catch.
	 */
	public static NetworkMode fromCode(byte code) {
		try {
			return allValues[code];
		}
		catch (ArrayIndexOutOfBoundsException e) {
			return NetworkMode.LTE_GSM_WCDMA_AUTO;
		}
	}
}
