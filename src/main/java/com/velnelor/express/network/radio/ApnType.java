/*
 * Enumerates APN types, each with a numeric code written into radio settings records and a display
 * label from toString. A name that matches no constant maps to OTHER_APN, whose label is the
 * free-text name stored on it.
 */
package com.velnelor.express.network.radio;

public enum ApnType {
	UNKNOWN(0),
	OTHER_APN(1),
	VELNELOR_YES_INTERNET(2),
	VELNELOR_INTERNET(3),
	VIRGIN_INTERNET(4),
	YESINTERNET(5),
	TELSTRA_INTERNET(6),
	VODAFONE_AU(7),
	YESBUSINESS(8),
	VELNELOR_BUSINESS_MOBILE_BROADBAND(9),
	INTERNET(10),
	VELNELOR_YESINTERNET(11);
	
	/**
	 * Only OTHER_APN uses this; because it lives on the shared constant, each setCustomName
	 * replaces it for every holder of OTHER_APN.
	 */
	private String customName;
	private short code;
	
	private static ApnType[] allValues = values();
	
	private ApnType(int code) {
		this.code = (short)code;
	}
	
	public final short getCode() {
		return code;
	}
	
	public final String getCustomName() {
		return customName;
	}
	
	/**
	 * Matching ignores case: "internet" becomes INTERNET.
	 */
	public static ApnType fromString(String string) {
		try {
			// Convert to upper case and replace spaces with '_'
			return ApnType.valueOf(string.toUpperCase().replace(" ", "_"));
		}
		catch (Exception e) {
			// E.g. "my apn" becomes MY_APN, matches nothing and ends here; a null string lands
			// here too.
			ApnType apnType = ApnType.OTHER_APN;
			
			apnType.setCustomName(string);
			
			return apnType;
		}
	}

	@Override
	public final String toString() {
		switch (this) {
			case UNKNOWN:
				return "UNKNOWN";
			case OTHER_APN:
				// Null until a custom name has been set.
				return customName;
			case VELNELOR_YES_INTERNET:
				return "Aurora Yes Internet";
			case VELNELOR_INTERNET:
				return "Aurora Internet";
			case VIRGIN_INTERNET:
				return "Virgin Internet";
			case YESINTERNET:
				return "YESINTERNET";
			case TELSTRA_INTERNET:
				return "Telstra Internet";
			case VODAFONE_AU:
				return "Vodafone AU";
			case YESBUSINESS:
				return "YESBUSINESS";
			case VELNELOR_BUSINESS_MOBILE_BROADBAND:
				return "Aurora Business Mobile Broadband";
			case INTERNET:
				return "Internet";
			case VELNELOR_YESINTERNET:
				return "Aurora Yesinternet";
		}
		
		return "UNKNOWN";
	}
	
	public final void setCustomName(String customName) {
		this.customName = customName;
	}
}
