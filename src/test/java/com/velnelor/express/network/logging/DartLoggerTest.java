/*
 * Exercises DartLogger against files in the Robolectric app's files directory. Each log call
 * appends one Base64 record to DART_record.log, which LogRecords reads back; in debug mode a
 * readable line is also written to DART_record.log.debug. The tests cover the record type each log
 * method writes and its debug text, the restart of the log once it grows past its size limit, and
 * the JSON payload built for sending results.
 */
package com.velnelor.express.network.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.velnelor.express.network.radio.ApnType;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.GpsState;
import com.velnelor.express.network.radio.LocationProvider;
import com.velnelor.express.network.radio.NetworkMode;
import com.velnelor.express.network.radio.RadioTechnology;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DartLoggerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void everyRecordIsEncodedAndInDebugModeAlsoWrittenAsReadableLine() {
        // The fourth argument true turns on the debug copy checked below; the other arguments
        // match the loggers of the other tests.
        DartLogger logger = new DartLogger(app, "local-key", false, true, 200000);
        WifiAccessPoint ap = new WifiAccessPoint("home", WifiAccessPoint.parseBssid("00:11:22:33:44:55"), -60);
        logger.logMessage("message");
        logger.logEvent("event");
        logger.logHeartbeat();
        logger.logStatus();
        logger.logLocation(-33.5, 151.25, 10, 20, 3, 90f, LocationProvider.GPS);
        logger.logGpsStatus(GpsState.GOT_FIX, 4, 9);
        logger.logSignal(RadioTechnology.RAT3G, 50502, 0x5678, 0x1234, -85, 3, -10, -7, -1, CellInfo.HSPA);
        logger.logBattery(80, true, false);
        logger.logRadioState(true, new byte[] {10, 0, 0, 1}, "356938035643809");
        logger.logHttpEvent(TransferType.PING, true, 2048, 120, 0, 0f, null, false);
        logger.logApnMode(ApnType.INTERNET, NetworkMode.GSM_ONLY);
        logger.logWifi(ConnectionState.CONNECTED, ap, (short) 1, new WifiAccessPoint[] {ap});

        // Types in call order: message 1, event 23, heartbeat 17, status 18, location 2, GPS
        // status 26, signal 3, battery 24, radio state 32, HTTP event 29, APN and mode 27, Wi-Fi
        // 22. Heartbeat and status therefore map to the start-run and end-run records.
        assertEquals(Arrays.asList(1, 23, 17, 18, 2, 26, 3, 24, 32, 29, 27, 22),
                LogRecords.types(LogRecords.read(app, "DART_record.log")));
        String[] lines = FileStore.readFile(app.getFilesDir() + "/DART_record.log.debug").split("\n");
        String[] types = {"DEBUG message=message", "MISC_INFO message=event", "START_RUN", "END_RUN",
                "LOCATION latitude=-33.5", "GPS_STATUS state=GOT_FIX,inUse=4,total=9", "RADIO technology=3G,operator=50502",
                "BATTERY_V2 level=80", "RADIO_STATE_V2 moving=true,networkUpTimes=[10, 0, 0, 1]",
                "HTTP_EVENT_V4 type=PING,success=true,bytes=2048", "RADIO_SETTINGS_V2 apn=Internet,networkMode=GSM_ONLY",
                "WIFI_V2 state=CONNECTED,nearby=1"};
        assertEquals(types.length, lines.length);
        for (int i = 0; i < types.length; i++) {
            // Each debug line must begin with a date, a time to the millisecond and a UTC offset,
            // followed by the expected name and leading fields. These are quoted with \Q and \E so
            // their brackets, commas and dots match literally, and any text may follow.
            assertTrue(lines[i], lines[i].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} UTC[+-]\\d+ \\Q" + types[i] + "\\E.*"));
        }
    }

    @Test
    public void logPastItsSizeStartsAgainWithTheSizeNoticeAsItsOwnRecord() {
        DartLogger logger = new DartLogger(app, "local-key", false, false, 200000);
        // Each filler event carries 2000 characters, which the record stores as two-byte chars.
        char[] filler = new char[2000];
        Arrays.fill(filler, 'x');
        long size = 0;
        // The size grows with each event until the logger starts over and it drops below the last
        // size seen, which ends the loop; size then holds the last size before the restart.
        while (logger.getLogSize() >= size) {
            size = logger.getLogSize();
            logger.logEvent(new String(filler));
        }
        // The restart must have come near the 200000 limit and not much earlier.
        assertTrue(size > 200000 - 6000);
        logger.logEvent("after");

        // Only two messages remain, the size notice written at the restart and the event logged
        // after it, so the filler event that caused the restart is not kept.
        List<String> texts = LogRecords.texts(LogRecords.read(app, "DART_record.log"));
        assertEquals(2, texts.size());
        assertTrue(texts.get(0).startsWith("DART Log file size is too big: "));
        assertEquals("after", texts.get(1));
    }

    @Test
    public void emailActionIsAddedOnceWhenValuesHoldBraces() throws Exception {
        // Braces in the comment text must come back as written in comments, and the action must be
        // emailresults.
        JSONObject payload = new JSONObject(new DartLogger(app, "local-key", false, false, 200000).buildPayload("run {2}", "SEC-1.0", 1));
        assertEquals("run {2}", payload.getString("comments"));
        assertEquals("emailresults", payload.getString("action"));
    }
}
