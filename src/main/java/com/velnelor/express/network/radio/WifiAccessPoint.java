/*
 * Holds one access point's SSID, six-byte BSSID and signal strength, and converts BSSIDs between
 * bytes and dash-separated hex text. Equality uses SSID and BSSID only and ignores rssi.
 */
package com.velnelor.express.network.radio;

import java.util.Arrays;

/**
 * A Wifi access point, identified by its SSID and BSSID, with its signal strength.
 */

public final class WifiAccessPoint {
	
	public String ssid;
	/**
	 * Defaults to six zero bytes, so formatBssid prints 00-00-00-00-00-00 when no valid BSSID was
	 * given.
	 */
	public byte[] bssidBytes = new byte[]{0,0,0,0,0,0};
	public int rssi;

	public WifiAccessPoint() {	
	}
	
	/**
	 * @param ssid
	 * @param bssidBytes the six BSSID bytes; any other length is ignored
	 * @param rssi
	 */
	public WifiAccessPoint(String ssid, byte[] bssidBytes, int rssi) {
		this.ssid = ssid;
		if(bssidBytes != null && bssidBytes.length == 6){
			this.bssidBytes = bssidBytes;
		}
		
		this.rssi = rssi;
	}
	
	/**
	 * Each byte becomes two uppercase hex digits, negative bytes included, and the pairs are
	 * joined by dashes; e.g. bytes 0, 26, -1 start "00-1A-FF".
	 */
	public final String formatBssid(){
		StringBuilder sb = new StringBuilder();

		int length = bssidBytes.length;
		for(int index = 0; index < length; index++){
			sb.append(String.format("%02X", bssidBytes[index]));
			
			if(index < length - 1){
				sb.append("-");
			}
		}
		
		return sb.toString();
	}
	
	public static byte[] parseBssid(String bssid){
		// Accepts dash or colon separators and reads each part as hex; fewer than six parts leave
		// the remaining bytes zero.
		String[] bssidParts = bssid.split("[-:]");
		
		byte[] bssidBytes = new byte[6];
		
		for(int index = 0; index < bssidParts.length; index++){
			bssidBytes[index] = (byte) Integer.parseInt(bssidParts[index], 16);
		}
		
		return bssidBytes;
	}
	
	@Override
    public final boolean equals(Object object){
    	if(object instanceof WifiAccessPoint){
    		WifiAccessPoint that = (WifiAccessPoint) object;
    		
    		boolean ssidEqual = false;
    		
    		if(that.ssid == null || this.ssid == null){
    			ssidEqual = that.ssid == null && this.ssid == null;
    		}
    		else{
    			ssidEqual = that.ssid.equals(this.ssid);
    		}
    		
    		return ssidEqual && Arrays.equals(that.bssidBytes, this.bssidBytes);
    	}
    	
    	return false;
    }
	
	@Override
    public final int hashCode(){
        // Built from the same SSID and BSSID that equals compares, so equal objects hash alike; a
        // null SSID contributes the text "null".
        return (this.ssid + formatBssid()).hashCode();
    }

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("WifiAccessPoint [ssid:")
				.append(ssid)
					.append(", bssid:")
					.append(formatBssid())
					.append("]");
		
		return sb.toString();
	}
}
