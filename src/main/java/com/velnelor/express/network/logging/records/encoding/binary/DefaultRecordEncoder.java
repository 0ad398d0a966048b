/*
 * Turns each kind of log event into one binary record and returns it as Base64 text. Every record
 * starts with a one-byte RecordType tag and the event time as an 8-byte millisecond long, then
 * that record's fields in a fixed order. Each call allocates its own big-endian ByteBuffer sized
 * for its record, fills it, and hands the whole backing array to Base64Encoder, so any space left
 * unwritten is sent as trailing zero bytes. Strings go through putString as a 2-byte length and 2
 * bytes per char. The only state kept between calls is the textCodec instance.
 */
package com.velnelor.express.network.logging.records.encoding.binary;

import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.GpsState;
import com.velnelor.express.network.radio.LocationProvider;
import com.velnelor.express.network.radio.NetworkMode;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.radio.RecordType;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio.WifiAccessPoint;
import com.velnelor.express.network.util.Base64Encoder;
import com.velnelor.express.network.util.LogUtils;

import java.nio.ByteBuffer;
import java.util.Date;

public final class DefaultRecordEncoder implements RecordEncoder {
	/**
	 * Used only by putString, and only when it is asked to sanitize, which happens just for HTTP
	 * failure messages.
	 */
	LogUtils textCodec = new LogUtils();

	@Override
	public final String encodeDebug(Date date, String message) {
		// Size is 1 tag + 8 time + 2 length + 2 per char, so "hello" needs 21 bytes.
		ByteBuffer byteBuffer = ByteBuffer.allocate((message.length() << 1) + 9 + 2);
		byteBuffer.put((byte)RecordType.DEBUG.getCode());
		// Milliseconds since the epoch, written big-endian like every multi-byte field here.
		byteBuffer.putLong(date.getTime());
		this.putString(byteBuffer, message, message.length(), false);
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeMiscInfo(Date date, String message) {
		// Same layout as a debug record; only the tag byte differs.
		ByteBuffer byteBuffer = ByteBuffer.allocate((message.length() << 1) + 9 + 2);
		byteBuffer.put((byte)RecordType.MISC_INFO.getCode());
		byteBuffer.putLong(date.getTime());
		this.putString(byteBuffer, message, message.length(), false);
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeStartRun(Date date) {
		// Tag plus timestamp with no payload; start and end records differ only in the tag.
		ByteBuffer byteBuffer = ByteBuffer.allocate(9);
		byteBuffer.put((byte)RecordType.START_RUN.getCode());
		byteBuffer.putLong(date.getTime());
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeEndRun(Date date) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(9);
		byteBuffer.put((byte)RecordType.END_RUN.getCode());
		byteBuffer.putLong(date.getTime());
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeLocation(Date date, double latitude, double longitude, int accuracy, int altitude, int speed, float bearing, LocationProvider locationProvider) {
		// 26 bytes: 9-byte header, two 4-byte coordinates, four shorts and the provider byte.
		ByteBuffer byteBuffer = ByteBuffer.allocate(17 + 8 + 1);
		byteBuffer.put((byte)RecordType.LOCATION.getCode());
		byteBuffer.putLong(date.getTime());
		// Degrees are scaled by a million and truncated toward zero, e.g. -33.8651437 becomes
		// -33865143.
		byteBuffer.putInt((int)(latitude * 1E6));
		byteBuffer.putInt((int)(longitude * 1E6));
		// Accuracy, altitude and speed each keep only their low 16 bits.
		byteBuffer.putShort((short)accuracy);
		byteBuffer.putShort((short)altitude);
		byteBuffer.putShort((short)speed);
		// Bearing is scaled by 1000 and truncated, e.g. 1.5 becomes 1500.
		byteBuffer.putShort((short)(bearing * 1000.0f));
		byteBuffer.put((byte)locationProvider.getCode());
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeGpsStatus(Date date, GpsState gpsState, int inuse, int total) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(9 + 3);
		byteBuffer.put((byte)RecordType.GPS_STATUS.getCode());
		byteBuffer.putLong(date.getTime());
		byteBuffer.put((byte)gpsState.getCode());
		// Both satellite counts are stored in one byte each.
		byteBuffer.put((byte)inuse);
		byteBuffer.put((byte)total);
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeRadio(Date date, RadioTechnology radioTechnology, int OperatorId, int SystemId, int NetworkId, int RxLev, int Ecno, int Rscp, int SIR, int RSRP, int RSRQ, int RSSNR, CellInfo cellInfo) {
		// 34 bytes: header, technology byte, three ints, RxLev short, Ecno byte, Rscp and SIR
		// shorts, RSRP int and the cell byte.
		ByteBuffer byteBuffer = ByteBuffer.allocate(9 + 1 + 24);
		byteBuffer.put((byte)RecordType.RADIO.getCode());
		byteBuffer.putLong(date.getTime());
		// The short code is narrowed to one byte.
		byteBuffer.put((byte)radioTechnology.getCode());
		byteBuffer.putInt(OperatorId);
		byteBuffer.putInt(SystemId);
		byteBuffer.putInt(NetworkId);
		byteBuffer.putShort((short)RxLev);
		byteBuffer.put((byte)Ecno);
		byteBuffer.putShort((short)Rscp);
		byteBuffer.putShort((short)SIR);
		byteBuffer.putInt(RSRP);
		byteBuffer.put(cellInfo.getCode());
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeBattery(Date date, int level, boolean charging, boolean plugged) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(9 + 3);
		byteBuffer.put((byte)RecordType.BATTERY_V2.getCode());
		byteBuffer.putLong(date.getTime());
		// Level takes one byte; each flag is written as 1 or 0.
		byteBuffer.put((byte)level);
		byteBuffer.put((byte)(charging ? 1 : 0));
		byteBuffer.put((byte)(plugged ? 1 : 0));
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeRadioState(Date date, boolean moving, byte[] networkUpTimes, String deviceId) {
		// Fixed record size: room for up to 16 up-time bytes
		ByteBuffer byteBuffer = ByteBuffer.allocate(9 + 1 + 1 + 16 + 8);
		byteBuffer.put((byte)RecordType.RADIO_STATE_V2.getCode());
		byteBuffer.putLong(date.getTime());
		byteBuffer.put((byte)(moving ? 1 : 0));
		// The count byte tells a reader how many up-time bytes follow; with fewer than 16, the
		// trailing bytes stay zero, e.g. 4 up-times fill 23 of the 35 bytes.
		byteBuffer.put((byte)networkUpTimes.length);
		
		for (int i = 0; i < networkUpTimes.length; i++) {
			byteBuffer.put(networkUpTimes[i]);
		}
		
		// A null or non-numeric deviceId makes parseLong throw, so 0 is written instead.
		long deviceIdLong = 0;
		
		try {
			deviceIdLong = Long.parseLong(deviceId);
		}
		catch (Exception e) {}
		
		byteBuffer.putLong(deviceIdLong);
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeRadioSettings(Date date, ApnType apnType, NetworkMode networkMode) {
		// Only OTHER_APN carries a name; every other type writes a zero length and no name bytes.
		int apnTypeCustomNameLength = 0;
		
		if (apnType == ApnType.OTHER_APN) {
			apnTypeCustomNameLength = apnType.getCustomName().length();
		}
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(9 + 1 + 1 + 1 + apnTypeCustomNameLength);
		byteBuffer.put((byte)RecordType.RADIO_SETTINGS_V2.getCode());
		byteBuffer.putLong(date.getTime());
		byteBuffer.put((byte)apnType.getCode());
		byteBuffer.put(networkMode.getCode());
		byteBuffer.put((byte)apnTypeCustomNameLength);
		
		for (int i = 0; i < apnTypeCustomNameLength; i++) {
			// Each char keeps only its low 8 bits, one byte per char, unlike the two bytes per
			// char in putString.
			byteBuffer.put((byte)apnType.getCustomName().charAt(i));
		}
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeWifi(Date date, ConnectionState connectionState, WifiAccessPoint connectedAccessPoint, short nearbyCount, WifiAccessPoint[] wifiAccessPoints) {
		int wifiAccessPointsLength = 0;
		
		// A null array is encoded as an empty list.
		if (wifiAccessPoints != null) {
			wifiAccessPointsLength = wifiAccessPoints.length;
		}
		
		// Header size is fixed whether or not an access point is connected
		ByteBuffer byteBuffer = ByteBuffer.allocate((wifiAccessPointsLength * (2 + 6)) + 24);
		byteBuffer.put((byte)RecordType.WIFI_V2.getCode());
		byteBuffer.putLong(date.getTime());
		byteBuffer.put((byte)connectionState.getCode());
		// nearbyCount and the number of listed points are separate values, both cut to one byte.
		byteBuffer.put((byte)nearbyCount);
		byteBuffer.put((byte)wifiAccessPointsLength);
		
		for (int i = 0; i < wifiAccessPointsLength; i++) {
			// Each listed point takes 8 bytes: a 2-byte RSSI and 6 BSSID bytes.
			byteBuffer.putShort((short)wifiAccessPoints[i].rssi);
			
			for (int j = 0; j < 6; j++) {
				byteBuffer.put(wifiAccessPoints[i].bssidBytes[j]);
			}
		}
		
		// Flag 0 means no connected point; flag 1 is followed by the same 8-byte RSSI and BSSID
		// layout.
		if (connectedAccessPoint == null) {
			byteBuffer.put((byte)0);
		}
		else {
			byteBuffer.put((byte)1);
			byteBuffer.putShort((short)connectedAccessPoint.rssi);
			
			for (int i = 0; i < 6; i++) {
				byteBuffer.put(connectedAccessPoint.bssidBytes[i]);
			}
		}
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	@Override
	public final String encodeHttpEvent(Date date, TransferType transferType, boolean success, int bytesTransferred, int durationMSec, Integer httpCode, float score, String message) {
		int messageLength = 0, lengthOfBytesTransferred = bytesTransferred;
		// The base record is 23 bytes: header, transfer type, two ints, the status byte and the
		// float score; a failed one adds the 2-byte message length, giving 25.
		int byteBufferSize = 9 + 1 + 4 + 4 + 1 + 4 + (success ? 0 : 2);
		
		// A failed transfer with a message reports zero bytes and carries the message
		if (!success && (message != null)) {
			lengthOfBytesTransferred = 0;
			messageLength = message.length();
			// A 5-char message adds 10 bytes, giving 35.
			byteBufferSize += messageLength * 2;
		}
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(byteBufferSize);
		byteBuffer.put((byte)RecordType.HTTP_EVENT_V4.getCode());
		byteBuffer.putLong(date.getTime());
		byteBuffer.put(transferType.getCode());
		byteBuffer.putInt(lengthOfBytesTransferred);
		byteBuffer.putInt(durationMSec);
		
		if (httpCode != null) {
			// Only the low 8 bits are kept, e.g. 200 is stored as 0xC8.
			byteBuffer.put((byte)(httpCode.intValue()));
		}
		else {
			// The status byte is 0 when no code was given.
			byteBuffer.put((byte)0);
		}
		
		byteBuffer.putFloat(score);
		
		// Success records end after the score; failed ones always add the length field, which is 0
		// when the message is null.
		if (!success) {
			this.putString(byteBuffer, message, messageLength, true);
		}
		
		return Base64Encoder.encode(byteBuffer.array(), false);
	}
	
	/**
	 * Writes length as a short, then that many chars of the string (after sanitizing) at 2 bytes
	 * each; the caller must size the buffer for 2 + 2 * length.
	 */
	private void putString(ByteBuffer byteBuffer, String string, int length, boolean sanitize) {
		if (sanitize) {
			string = textCodec.sanitizeField(string);
		}
		
		byteBuffer.putShort((short)length);
		
		for (int i = 0; i < length; i++) {
			byteBuffer.putChar(string.charAt(i));
		}
	}
}
