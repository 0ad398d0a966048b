/*
 * Lists GPS receiver states with codes 0 to 3, which encodeGpsStatus writes as one byte; toString
 * returns each constant's own name.
 */
package com.velnelor.express.network.radio;

public enum GpsState {
	UNKNOWN(0),
	STARTED(1),
	STOPPED(2),
	GOT_FIX(3);
	
	private int code;
	
	private static GpsState[] allValues = values();
	
	private GpsState(int code) {
		this.code = code;
	}
	
	public final int getCode() {
		return code;
	}
	
	@Override
	public final String toString() {
		switch (this) {
			case UNKNOWN:
				return "UNKNOWN";
			case STARTED:
				return "STARTED";
			case STOPPED:
				return "STOPPED";
			case GOT_FIX:
				return "GOT_FIX";
		}
		
		return "UNKNOWN";
	}
}
