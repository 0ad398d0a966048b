/*
 * Records device states and measurements as encoded text lines in a private log file, and packs
 * that log into a JSON payload for upload. Every log method except logMessage stamps the current
 * time, encodes through the default RecordEncoder and appends the line to the main log. When debug
 * is on, the same data also goes through the debug encoder into a second file and to logcat. Both
 * write paths lock on this logger, and writeLine rotates the main log once it grows past
 * maxLogBytes. buildPayload refreshes the device identifiers, then embeds the whole main log with
 * device and account details.
 */
package com.velnelor.express.network.logging;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.velnelor.express.network.core.protocol.encoding.records.DebugRecordEncoder;
import com.velnelor.express.network.logging.records.encoding.binary.DefaultRecordEncoder;
import com.velnelor.express.network.core.protocol.encoding.records.PayloadBuilder;
import com.velnelor.express.network.logging.records.encoding.binary.RecordEncoder;
import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.GpsState;
import com.velnelor.express.network.radio.LocationProvider;
import com.velnelor.express.network.radio.NetworkMode;
import com.velnelor.express.network.radio.ProtocolVersion;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Allows logging states and data received in the DART app.
 */
public final class DartLogger
{
    /**
     * Kept so buildPayload can reread the device ID and subscriber ID at upload time.
     */
    private TelephonyManager telephony;

    /**
     * Main record log. Its store is built without history, so each rotate deletes every file in
     * the app's files list and then reopens this one empty.
     */
    private FileStore fileLog;

    /**
     * Debug-format log, left null when debug is off; writeDebugLine checks for that null.
     */
    private FileStore debugLog;

    /**
     * Decides whether records also go to the debug encoder, the debug file and logcat.
     */
    private boolean debugEnabled;

    private boolean hasLogged;

    private int logCount;

    /**
     * Subscriber ID from the telephony manager. It is refreshed on each buildPayload, and
     * RadioTracker reads it through getImsi to decide whether a SIM is present.
     */
    private String imsi;

    private String deviceId;

    /**
     * Size in bytes past which writeLine rotates the main log; the constructor fixes it at 200000.
     */
    private int maxLogBytes;

    private String accountId;

    private String manufacturer;

    private String model;

    private String osVersion;

    /**
     * Encoder for main log lines, and for the size notice written after a rotation.
     */
    private RecordEncoder formatter;

    /**
     * Debug encoder, created only when debug is on.
     */
    private RecordEncoder debugFormatter;

    private boolean paused;

    /**
     * @param debug
     *        Whether to produce extra records in debug format.
     */
    public DartLogger(Context context, String id, boolean lowEnergyMode, boolean debug, int delayMs)
    {
        this.accountId = id;
        this.debugEnabled = debug;
        this.paused = false;
        this.logCount = 0;
        this.maxLogBytes = 200000;
        this.formatter = new DefaultRecordEncoder();
        this.fileLog = new FileStore(context, "DART_record.log", false);
        // Opened at construction so the first log call can write at once. The file is appended to,
        // so records from earlier runs stay until a rotation.
        this.fileLog.open(true);

        if (debug)
        {
            this.debugFormatter = new DebugRecordEncoder();
            this.debugLog = new FileStore(context, "DART_record.log.debug", false);
            this.debugLog.open(true);
        }

        // The identifiers are read once here and read again in buildPayload.
        this.telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        this.deviceId = this.telephony.getDeviceId();
        this.imsi = this.telephony.getSubscriberId();
        // Build values do not change while the process runs, so they are captured once.
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
    }

    /**
     * Free-text messages are debug-only. With debug off nothing is written anywhere; with debug on
     * the message goes to both logs.
     */
    public final void logMessage(String message)
    {
        if (this.debugEnabled)
        {
            this.writeLine(this.formatter.encodeDebug(new Date(), message), false);
            this.writeDebugLine(this.debugFormatter.encodeDebug(new Date(), message), false);
        }
    }

    public final void logEvent(String info)
    {
        this.writeLine(this.formatter.encodeMiscInfo(new Date(), info), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeMiscInfo(new Date(), info), false);
        }
    }

    public final void logHeartbeat()
    {
        this.writeLine(this.formatter.encodeStartRun(new Date()), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeStartRun(new Date()), false);
        }
    }

    public final void logStatus()
    {
        this.writeLine(this.formatter.encodeEndRun(new Date()), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeEndRun(new Date()), false);
        }
    }

    public final void logLocation(double latitude, double longitude, int accuracy, int altitude, int speed, float bearing, LocationProvider provider)
    {
        this.writeLine(this.formatter.encodeLocation(new Date(), latitude, longitude, accuracy, altitude,
            speed, bearing, provider), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeLocation(new Date(),
                latitude, longitude, accuracy, altitude, speed, bearing, provider), false);
        }
    }

    public final void logGpsStatus(GpsState state, int inUse, int total)
    {
        this.writeLine(this.formatter.encodeGpsStatus(new Date(),
            state, inUse, total), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeGpsStatus(new Date(),
                state, inUse, total), false);
        }
    }

    /**
     * The radio record is encoded with the three slots after eC0No fixed at -1.
     */
    public final void logSignal(RadioTechnology technology, int operatorCode, int cellId, int locationAreaCode, int rscp, int signalBars, int signalLevel, int eC0No, int latency, CellInfo networkType)
    {
        this.writeLine(this.formatter.encodeRadio(new Date(), technology, operatorCode,
            cellId, locationAreaCode, rscp, signalBars, signalLevel, eC0No, -1, -1,
            -1, networkType), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeRadio(new Date(),
                technology, operatorCode, cellId, locationAreaCode, rscp, signalBars, signalLevel, eC0No,
                -1, -1, -1, networkType), false);
        }
    }

    public final void logBattery(int level, boolean charging, boolean plugged)
    {
        this.writeLine(this.formatter.encodeBattery(new Date(), level, charging, plugged), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeBattery(new Date(), level, charging, plugged), false);
        }
    }

    public final void logRadioState(boolean interfaceUp, byte[] ipAddress, String deviceId)
    {
        this.writeLine(this.formatter.encodeRadioState(new Date(), interfaceUp, ipAddress, deviceId), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeRadioState(new Date(), interfaceUp, ipAddress, deviceId), false);
        }
    }

    public final void logHttpEvent(TransferType type, boolean passed, int bytesTransferred, int durationMs, int code, float score, String message, boolean success)
    {
        this.writeLine(this.formatter.encodeHttpEvent(new Date(), type, passed, bytesTransferred, durationMs, code,
            score, message), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeHttpEvent(new Date(), type, passed, bytesTransferred, durationMs, code,
                score, message), false);
        }
    }

    public final void logApnMode(ApnType apnType, NetworkMode networkMode)
    {
        this.writeLine(this.formatter.encodeRadioSettings(new Date(), apnType, networkMode), false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeRadioSettings(new Date(), apnType, networkMode), false);
        }
    }

    public final void logWifi(ConnectionState connectionState, WifiAccessPoint networkPoint, short numberOfNetworks, WifiAccessPoint[] networks)
    {
        this.writeLine(this.formatter.encodeWifi(new Date(), connectionState, networkPoint, numberOfNetworks, networks),
            false);

        if (this.debugEnabled)
        {
            this.writeDebugLine(this.debugFormatter.encodeWifi(new Date(), connectionState, networkPoint,
                numberOfNetworks, networks), false);
        }
    }

    /**
     * Appends one encoded record plus a newline to the main log, then checks the file size on
     * disk. Past maxLogBytes it rotates the log and restarts it with a debug-format notice giving
     * the size that triggered the rotation. The debug log is rotated at the same time, so both
     * files restart together. Locking on this keeps a write and its rotation from interleaving
     * with other writers.
     */
    private void writeLine(String text, boolean force)
    {
        synchronized (this)
        {
            if (this.fileLog != null)
            {
                this.fileLog.write(text + "\n");
                long length = this.fileLog.getFileSize();

                // Example: a write that leaves 200050 bytes on disk produces a fresh log whose
                // first line reports 200050 bytes. The notice is encoded before rotate, so it
                // carries the size that was measured.
                if (length > this.maxLogBytes)
                {
                    String message = this.formatter.encodeDebug(new Date(), "DART Log file size is too big: " + length +
                        " bytes. Deleting and starting again.");

                    this.fileLog.rotate();

                    this.fileLog.write(message + "\n");

                    if (this.debugEnabled)
                    {
                        this.debugLog.rotate();
                    }
                }
            }
        }
    }

    /**
     * Echoes the record to logcat under DART-DEBUG, then appends it to the debug file inside the
     * same lock that writeLine uses. With debug off the file is null, so only the flag is set.
     */
    private void writeDebugLine(String text, boolean synchronous)
    {
        if (this.debugEnabled)
        {
            Log.d("DART-DEBUG", "Log:" + text + "\n");
        }

        synchronized (this)
        {
            hasLogged = true;

            if (this.debugLog != null)
            {
                this.debugLog.write(text + "\n");
            }
        }
    }

    /**
     * Refreshes the identifiers, then has PayloadBuilder fill a JsonPayload. The payload holds the
     * protocol version, account, time zone ID, trigger, platform, device details, identifiers,
     * comments and the full main log text. Any exception produces a small fallback JSON object
     * instead, so the method returns a string in both cases.
     */
    public final String buildPayload(String comments, String triggerType, int action)
    {
        String result;

        try
        {
            this.deviceId = this.telephony.getDeviceId();
            this.imsi = this.telephony.getSubscriberId();

            result = new PayloadBuilder(new JsonPayload(), ProtocolVersion.V2.toString(),
                "MR", this.accountId, TimeZone.getDefault().getID(),
                triggerType, "Android", this.manufacturer, this.model, this.osVersion,
                this.imsi, this.deviceId, comments, fileLog.readContents()).build();
            // Action 1 adds a member by cutting the text at its last '}' and writing it back:
            // {"k":"v"} becomes {"k":"v", "action":"emailresults"}.
            if (action == 1)
            {
                // Inserted before the closing brace of the object, the last '}' in the built text.
                result = result.substring(0, result.lastIndexOf('}')) + ", \"action\":\"emailresults\"}";
            }
        }
        catch (Exception e)
        {
            Log.e("DART", "Error creating payload", e);
            // JSONObject.quote escapes each value, and String.valueOf turns a null IMSI into the
            // text null. The raw field reads the bare name DART_record.log through
            // FileStore.readFile.
            result = "{\"error\":" + JSONObject.quote("Error encoding payload " + e.getMessage()) + ", \"imsi\":"
                + JSONObject.quote(String.valueOf(this.imsi)) + ", \"raw\":"
                + JSONObject.quote(FileStore.readFile("DART_record.log")) + "}";
        }

        return result;
    }

    /**
     * Size on disk of the main log file, as its FileStore reports it.
     */
    public final long getLogSize()
    {
        return this.fileLog.getFileSize();
    }

    /**
     * Rotating the main log, which was built without history, deletes the app's stored files and
     * reopens that log empty. When debug is on, clear then deletes and reopens the debug log.
     */
    public final void clearLogs()
    {
        this.fileLog.rotate();

        if (this.debugEnabled)
        {
            this.debugLog.clear();
        }
    }

    public final String getImsi()
    {
        return this.imsi;
    }
    
    public final String getDeviceId()
    {
        return this.deviceId;
    }

    public final String getAccountId()
    {
    	return this.accountId;
    }
}
