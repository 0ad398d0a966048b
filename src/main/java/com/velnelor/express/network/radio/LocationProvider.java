/*
 * Lists location sources with codes 0 to 5, which encodeLocation writes as one byte, and converts
 * between the constants and their text names.
 */
package com.velnelor.express.network.radio;

public enum LocationProvider {
	GPS(0),
	NETWORK(1),
	SIMULATION(2),
	SERVING_CELL(3),
	UNKNOWN(4),
	FUSED(5);
	
	private int code;
	
	private static LocationProvider[] allValues = values();
	
	private LocationProvider(int code) {
		this.code = code;
	}
	
	public final int getCode() {
		return code;
	}
	
	/**
	 * Comparison ignores case; "serving cell" needs its space, any other text gives UNKNOWN, and
	 * name must not be null.
	 */
	public static LocationProvider fromName(String name) {
		if (name.equalsIgnoreCase("gps")) {
			return GPS;
		}
		else if (name.equalsIgnoreCase("network")) {
			return NETWORK;
		}
		else if (name.equalsIgnoreCase("simulation")) {
			return SIMULATION;
		}
		else if (name.equalsIgnoreCase("serving cell")) {
			return SERVING_CELL;
		}
		else if (name.equalsIgnoreCase("fused")) {
			return FUSED;
		}
		
		return UNKNOWN;
	}
	
	@Override
	public final String toString() {
		// Each label is one that fromName accepts, so every toString output parses back to the
		// same constant.
		switch (this) {
			case GPS:
				return "GPS";
			case NETWORK:
				return "network";
			case SIMULATION:
				return "simulation";
			case SERVING_CELL:
				return "serving cell";
			case FUSED:
				return "fused";
			case UNKNOWN:
				return "unknown";
		}
		
		return "unknown";
	}
}
