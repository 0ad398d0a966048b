/*
 * Builds each record's fields as comma-separated name=value text and passes it to line, which puts
 * the formatted timestamp and the RecordType in front, with single spaces between them. The
 * encoder keeps no state, so one instance can serve any number of calls. Each method uses one
 * fixed RecordType, and some of these are versioned constants such as BATTERY_V2, WIFI_V2 and
 * HTTP_EVENT_V4.
 */
package com.velnelor.express.network.core.protocol.encoding.records;

import com.velnelor.express.network.logging.records.encoding.binary.RecordEncoder;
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
import com.velnelor.express.network.util.LogUtils;

import java.util.Arrays;
import java.util.Date;

/**
 * Writes each record as one readable line: the time stamp, the record type and its fields as
 * name=value pairs, for the debug log.
 */
public final class DebugRecordEncoder implements RecordEncoder {
	@Override
	public final String encodeDebug(Date date, String message) {
		// The message text goes in unchanged after "message=", so commas in it cannot be told
		// apart from field separators.
		return this.line(date, RecordType.DEBUG, "message=" + message);
	}
	
	@Override
	public final String encodeMiscInfo(Date date, String message) {
		return this.line(date, RecordType.MISC_INFO, "message=" + message);
	}
	
	@Override
	public final String encodeStartRun(Date date) {
		// A start or end record has no fields, so the line ends with the type and one trailing
		// space.
		return this.line(date, RecordType.START_RUN, "");
	}
	
	@Override
	public final String encodeEndRun(Date date) {
		return this.line(date, RecordType.END_RUN, "");
	}
	
	@Override
	public final String encodeLocation(Date date, double latitude, double longitude, int accuracy, int altitude, int speed, float bearing, LocationProvider locationProvider) {
		// Values are joined by string concatenation, so the doubles print in Java's default form
		// and a null provider prints as "null".
		return this.line(date, RecordType.LOCATION, "latitude=" + latitude + ",longitude=" + longitude + ",accuracy=" + accuracy
				+ ",altitude=" + altitude + ",speed=" + speed + ",bearing=" + bearing + ",provider=" + locationProvider);
	}
	
	@Override
	public final String encodeGpsStatus(Date date, GpsState gpsState, int inuse, int total) {
		return this.line(date, RecordType.GPS_STATUS, "state=" + gpsState + ",inUse=" + inuse + ",total=" + total);
	}
	
	@Override
	public final String encodeRadio(Date date, RadioTechnology radioTechnology, int OperatorId, int SystemId, int NetworkId, int RxLev, int Ecno, int Rscp, int SIR, int RSRP, int RSRQ, int RSSNR, CellInfo cellInfo) {
		return this.line(date, RecordType.RADIO, "technology=" + radioTechnology + ",operator=" + OperatorId + ",system=" + SystemId
				+ ",network=" + NetworkId + ",rxLev=" + RxLev + ",ecno=" + Ecno + ",rscp=" + Rscp + ",sir=" + SIR + ",rsrp=" + RSRP
				+ ",rsrq=" + RSRQ + ",rssnr=" + RSSNR + ",cellInfo=" + cellInfo);
	}
	
	@Override
	public final String encodeBattery(Date date, int level, boolean charging, boolean plugged) {
		return this.line(date, RecordType.BATTERY_V2, "level=" + level + ",charging=" + charging + ",plugged=" + plugged);
	}
	
	/**
	 * Arrays.toString prints the bytes as signed decimals, so {1, -1} becomes "[1, -1]", and a
	 * null array prints as "null".
	 */
	@Override
	public final String encodeRadioState(Date date, boolean moving, byte[] networkUpTimes, String deviceId) {
		return this.line(date, RecordType.RADIO_STATE_V2, "moving=" + moving + ",networkUpTimes=" + Arrays.toString(networkUpTimes)
				+ ",deviceId=" + deviceId);
	}
	
	@Override
	public final String encodeRadioSettings(Date date, ApnType apnType, NetworkMode networkMode) {
		return this.line(date, RecordType.RADIO_SETTINGS_V2, "apn=" + apnType + ",networkMode=" + networkMode);
	}
	
	@Override
	public final String encodeWifi(Date date, ConnectionState connectionState, WifiAccessPoint connectedAccessPoint, short nearbyCount, WifiAccessPoint[] wifiAccessPoints) {
		StringBuilder fields = new StringBuilder();
		// When no point is connected, "connected=" stays empty and the first ",ap0=" entry or the
		// end of the line follows it directly.
		fields.append("state=").append(connectionState).append(",nearby=").append(nearbyCount).append(",connected=");
		
		if (connectedAccessPoint != null) {
			fields.append(connectedAccessPoint).append(" rssi ").append(connectedAccessPoint.rssi);
		}
		
		// A null list shows as no access points, as in the binary record.
		if (wifiAccessPoints != null) {
			for (int i = 0; i < wifiAccessPoints.length; i++) {
				// Entries are named by their array index. For example, two points give
				// ",ap0=<point> rssi -60,ap1=<point> rssi -72".
				fields.append(",ap").append(i).append('=').append(wifiAccessPoints[i]).append(" rssi ").append(wifiAccessPoints[i].rssi);
			}
		}
		
		return this.line(date, RecordType.WIFI_V2, fields.toString());
	}
	
	@Override
	public final String encodeHttpEvent(Date date, TransferType transferType, boolean success, int bytesTransferred, int durationMSec, Integer httpCode, float score, String message) {
		// Only the message passes through LogUtils.sanitizeField. The httpCode is an Integer, so a
		// missing code prints as "code=null".
		return this.line(date, RecordType.HTTP_EVENT_V4, "type=" + transferType + ",success=" + success + ",bytes=" + bytesTransferred
				+ ",durationMs=" + durationMSec + ",code=" + httpCode + ",score=" + score + ",message=" + LogUtils.sanitizeField(message));
	}
	
	private String line(Date date, RecordType recordType, String fields) {
		// For example, encodeDebug(date, "hi") yields "<formatted timestamp> DEBUG message=hi".
		return LogUtils.formatTimestamp(date) + " " + recordType + " " + fields;
	}
}
