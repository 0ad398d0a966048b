/*
 * Declares one method per log record kind, each taking the event time and that record's fields and
 * returning the encoded record as a string. DefaultRecordEncoder implements it by packing the
 * fields into a tagged binary record and Base64-encoding it. Callers choose the method by event
 * kind; the record type tag is fixed by the method, not passed in.
 */
package com.velnelor.express.network.logging.records.encoding.binary;

import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.GpsState;
import com.velnelor.express.network.radio.LocationProvider;
import com.velnelor.express.network.radio.NetworkMode;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.util.Date;

public interface RecordEncoder {
	public String encodeDebug(Date date, String message);
	
	public String encodeMiscInfo(Date date, String message);
	
	public String encodeStartRun(Date date);
	
	public String encodeEndRun(Date date);
	
	public String encodeLocation(Date date, double latitude, double longitude, int accuracy, int altitude, int speed, float bearing, LocationProvider locationProvider);
	
	public String encodeGpsStatus(Date date, GpsState gpsState, int inuse, int total);
	
	public String encodeRadio(Date date, RadioTechnology radioTechnology, int OperatorId, int SystemId, int NetworkId, int RxLev, int Ecno, int Rscp, int SIR, int RSRP, int RSRQ, int RSSNR, CellInfo cellInfo);
	
	public String encodeBattery(Date date, int level, boolean charging, boolean plugged);
	
	/**
	 * networkUpTimes is written byte for byte after its count, and deviceId is read as a decimal
	 * long.
	 */
	public String encodeRadioState(Date date, boolean moving, byte[] networkUpTimes, String deviceId);
	
	public String encodeRadioSettings(Date date, ApnType apnType, NetworkMode networkMode);
	
	public String encodeWifi(Date date, ConnectionState connectionState, WifiAccessPoint connectedAccessPoint, short nearbyCount, WifiAccessPoint[] wifiAccessPoints);

	/**
	 * On failure the message is stored and the byte count is replaced by 0; on success the message
	 * is ignored.
	 */
	public String encodeHttpEvent(Date date, TransferType transferType, boolean success, int bytesTransferred, int durationMSec, Integer httpCode, float score, String message);
}
