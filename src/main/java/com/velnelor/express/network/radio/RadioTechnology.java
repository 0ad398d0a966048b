/*
 * Lists radio access states with codes 0 to 10, which encodeRadio narrows to one byte.
 */
package com.velnelor.express.network.radio;

public enum RadioTechnology {
	UNKNOWN(0),
	RAT2G(1),
	RAT3G(2),
	RAT4G(3),
	FLIGHT_MODE(4),
	NO_COVERAGE(5),
	OFF(6),
	HOMEZONE(7),
	NO_SIM(8),
	POWERSAVE(9),
	MAX_RAT(10);
	
	private short code;
	
	private static RadioTechnology[] allValues = values();
	
	private RadioTechnology(int code) {
		this.code = (short)code;
	}
	
	public final short getCode() {
		return code;
	}
	
	@Override
	public final String toString() {
		// Generations print as "2G", "3G" and "4G", other states as their constant names; MAX_RAT
		// has no case and prints "UNKNOWN".
		switch (this) {
			case RAT2G:
				return "2G";
			
			case RAT3G:
				return "3G";
				
			case RAT4G:
				return "4G";
				
			case UNKNOWN:
				return "UNKNOWN";
			
			case OFF:
				return "OFF";
				
			case FLIGHT_MODE:
				return "FLIGHT_MODE";
				
			case NO_COVERAGE:
				return "NO_COVERAGE";
				
			case HOMEZONE:
				return "HOMEZONE";
				
			case NO_SIM:
				return "NO_SIM";
				
			case POWERSAVE:
				return "POWERSAVE";
		}
		
		return "UNKNOWN";
	}
}
