/*
 * Robolectric tests run DartShortLivedService against a DartServer listening on port 18081,
 * configured from dart.properties. setUp shadows telephony, a Wi-Fi scan, battery and a location
 * fix. Each test starts the service directly or through a broadcast, then waits with awaitEnd
 * until the end-of-run record is in DART_record.log and the service has stopped itself. It then
 * inspects the server's recorded config requests, downloads, results and uploads, the library's
 * SharedPreferences, and binary records parsed by LogRecords. The tests change server replies
 * mid-test by setting properties on the same settings object the server was built with.
 */
package com.velnelor.express.network.dartcrowdsourcinglib.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.velnelor.express.network.logging.LogRecords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowScanResult;

import stubs.BackendServer;
import stubs.DartServer;

@RunWith(RobolectricTestRunner.class)
public class DartShortLivedServiceTest {
    /**
     * Expected as the first config-request field and as the upload's deviceId.
     */
    private static final String DEVICE_ID = "356938035643809";
    /**
     * Record type codes as LogRecords.types returns them; for example, END_RUN is the one type
     * left in the local log after a full run.
     */
    private static final int START_RUN = 17, END_RUN = 18, BATTERY = 24, WIFI = 22, RADIO_STATE = 32,
            RADIO_SETTINGS = 27, HTTP_EVENT = 29, LOCATION = 2, RADIO = 3;

    private Application app;
    private Properties settings;
    private DartServer server;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without these grants the service could not read the device id, subscriber id, cell or
        // location set below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId(DEVICE_ID);
        shadowOf(telephony).setSubscriberId("505021234567890");
        shadowOf(telephony).setNetworkOperator("50502");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_HSPA);
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(0x1234, 0x5678);
        shadowOf(telephony).setCellLocation(cell);
        // A level of 80 is what the battery record's byte 9 must carry.
        battery(80);
        List<ScanResult> scan = new ArrayList<>();
        // Four networks with levels -80 + 10 * i, that is -80, -70, -60 and -50, all on 2412 MHz;
        // -50 is the strongest, which the Wi-Fi record must report.
        for (int i = 0; i < 4; i++) {
            scan.add(ShadowScanResult.newInstance("ap" + i, "00:11:22:33:44:5" + i, "", -80 + 10 * i, 2412));
        }
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(scan);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-33.8688);
        fix.setLongitude(151.2093);
        fix.setAccuracy(30);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The library's preference file; tests seed its DARTLIB_* keys before starting a run.
        preferences = app.getSharedPreferences("com.velnelor.express.network.dartcrowdsourcinglib.main", 0);
        settings = BackendServer.load("stubs/servers/dart.properties");
        server = new DartServer(settings);
        // The tests that stop the server restart it on the same port so tearDown can stop it
        // again.
        server.start(18081);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void broadcastCommandDecidesTheRunItStarts() throws Exception {
        preferences.edit().putLong("DARTLIB_LAST_TEST_DATE", System.currentTimeMillis()).commit();
        battery(15);
        // broadcast returns the start intent its receiver produced, start builds the service with
        // it, and awaitEnd waits for the run to end.
        awaitEnd(start(broadcast(new Intent("HTTP_EVENT").putExtra("loglines", "call dropped"))));
        assertEquals("uploaded on a low battery", 1, server.uploads().size());
        assertTrue(LogRecords.texts(allRecords()).containsAll(Arrays.asList("ONSTART:HTTP_EVENT", "call dropped")));
        assertTrue(server.configRequests().isEmpty());

        awaitEnd(start(broadcast(new Intent("ACTIVE_TEST"))));
        await(() -> server.results().size() == 1);
        assertEquals(1, server.configRequests().size());
    }

    @Test
    public void runStopsTrackingWhenItEnds() throws Exception {
        awaitEnd(start(null));
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(0x4321, 0x8765);
        shadowOf(app.getSystemService(TelephonyManager.class)).setCellLocation(cell);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(END_RUN), LogRecords.types(LogRecords.read(app, "DART_record.log")));
    }

    @Test
    public void boundServiceWithoutStartCommandEndsItsRun() throws Exception {
        awaitEnd(Robolectric.buildService(DartShortLivedService.class).create().bind().get());
        assertEquals(Arrays.asList(END_RUN), LogRecords.types(LogRecords.read(app, "DART_record.log")));
    }

    @Test
    public void runSamplesTestsUploadsAndStops() throws Exception {
        preferences.edit().putBoolean("DARTLIB_STARTED", true).commit();
        long start = System.currentTimeMillis();
        DartShortLivedService service = start(null);
        awaitEnd(service);
        await(() -> server.results().size() == 1);

        assertArrayEquals(new String[] {DEVICE_ID, "local-key", "SEC-1.0", "HSPA", "505", "2", "-33.868800", "151.209300"},
                server.configRequests().get(0));
        assertEquals(8, server.downloads().size());
        assertEquals(6, server.downloads().stream().filter(path -> path.equals("/latency")).count());
        JSONObject results = new JSONObject(server.results().get(0));
        assertTrue(results.getBoolean("testPassed"));
        assertTrue(results.getString("results").startsWith("Download successful:true,Bytes:524288,"));
        assertTrue(preferences.getLong("DARTLIB_LAST_TEST_DATE", 0) >= start);
        assertEquals(24, preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0));

        JSONObject payload = new JSONObject(server.uploads().get(0));
        assertEquals("local-key", payload.getString("accountId"));
        assertEquals("SEC-1.0", payload.getString("triggerType"));
        assertEquals(DEVICE_ID, payload.getString("deviceId"));
        List<byte[]> records = LogRecords.parse(payload.getString("records"));
        List<Integer> types = LogRecords.types(records);
        assertTrue(types.contains(LOCATION) && types.contains(RADIO));
        List<Integer> run = new ArrayList<>(types);
        run.retainAll(Arrays.asList(START_RUN, BATTERY, WIFI, RADIO_STATE, RADIO_SETTINGS, HTTP_EVENT, END_RUN));
        assertEquals(Arrays.asList(START_RUN, BATTERY, WIFI, RADIO_STATE, RADIO_SETTINGS, HTTP_EVENT, HTTP_EVENT), run);
        byte[] battery = records.get(types.indexOf(BATTERY));
        assertEquals(80, battery[9]);
        byte[] wifi = records.get(types.indexOf(WIFI));
        // Byte 10 counts nearby networks (4) and byte 11 those kept (3). Bytes 12 and 13 form a
        // big-endian signed short for the strongest level; masking the low byte with 0xff stops
        // its sign spreading, so 0xFF and 0xCE give -50.
        assertEquals("4 nearby, 3 kept, strongest first", "4 3 -50", wifi[10] + " " + wifi[11] + " " + (short) (wifi[12] << 8 | wifi[13] & 0xff));
        byte[] ping = records.get(types.indexOf(HTTP_EVENT));
        byte[] download = records.get(types.lastIndexOf(HTTP_EVENT));
        // Byte 9 of the first and last HTTP_EVENT records is 3 and 1, which the assert message
        // names PING and DOWNLOAD, and each record is 23 bytes long.
        assertEquals("PING then DOWNLOAD, both passed", "3 23 1 23", ping[9] + " " + ping.length + " " + download[9] + " " + download.length);

        assertEquals(Arrays.asList(END_RUN), LogRecords.types(LogRecords.read(app, "DART_record.log")));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void collectionOffOnlyUploadsAndFailedUploadIsRetriedThenGivenUp() throws Exception {
        // Collection is off and the server answers uploads with 503, so the run makes no config
        // request or download and stores no upload.
        preferences.edit().putBoolean("DARTLIB_ENABLED", false).putBoolean("DARTLIB_STARTED", true).commit();
        settings.setProperty("uploadStatus", "503");
        DartShortLivedService service = start(null);
        awaitEnd(service);

        assertTrue(server.configRequests().isEmpty() && server.downloads().isEmpty() && server.uploads().isEmpty());
        List<Long> attempts = server.uploadAttempts();
        // Three attempts with growing waits, the first between 1.5 and 3.5 seconds and the second
        // between 3.5 and 6.5; attempts holds their times in milliseconds. The uploader then
        // reports it has given up without finishing, and the log keeps its START_RUN and END_RUN
        // ends with nothing sampled between.
        assertEquals(3, attempts.size());
        long firstWait = attempts.get(1) - attempts.get(0);
        long secondWait = attempts.get(2) - attempts.get(1);
        assertTrue("waits " + firstWait + " and " + secondWait, firstWait >= 1500 && firstWait < 3500
                && secondWait >= 3500 && secondWait < 6500);
        assertTrue(service.retryUploader.hasGivenUp() && !service.retryUploader.isFinished());

        List<Integer> types = LogRecords.types(LogRecords.read(app, "DART_record.log"));
        assertEquals("log kept", Arrays.asList(START_RUN, END_RUN), Arrays.asList(types.get(0), types.get(types.size() - 1)));
        assertFalse("nothing sampled", types.contains(BATTERY) || types.contains(WIFI));
    }

    @Test
    public void configurationReplyDecidesTestAndInterval() throws Exception {
        preferences.edit().putLong("DARTLIB_LAST_TEST_DATE", System.currentTimeMillis()).commit();
        DartShortLivedService service = start(null);
        awaitEnd(service);
        assertTrue(server.configRequests().isEmpty());

        String[][] replies = {{"0", "0", ""}, {"0", "0", "12"}, {"x", "0", "12"}};
        long[] intervals = {168, 12, 168};
        for (int i = 0; i < replies.length; i++) {
            settings.setProperty("runTest", replies[i][0]);
            settings.setProperty("delaySeconds", replies[i][1]);
            settings.setProperty("intervalHours", replies[i][2]);
            // The interval is read straight after the call, so it is written before the call
            // returns, while the result post is awaited below.
            DartShortLivedService.checkRemoteConfiguration(service);
            assertEquals(intervals[i], preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0));
        }
        await(() -> server.results().size() == 3);
        for (String posted : server.results()) {
            JSONObject results = new JSONObject(posted);
            assertFalse(results.getBoolean("testPassed"));
            assertEquals("activeTestFinished don't runTest", results.getString("results"));
        }
        assertTrue(server.downloads().isEmpty());

        settings.setProperty("intervalHours", "12");
        settings.setProperty("runTest", "0");
        DartShortLivedService.checkRemoteConfiguration(service);
        assertEquals(12, preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0));
        server.stop();
        DartShortLivedService.checkRemoteConfiguration(service);
        server.start(18081);
        assertEquals("a failed request resets the interval", 168, preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0));
        assertTrue(service.scheduler.isActiveTestFinished());
    }

    @Test
    public void reportedFinishAndStartedUploadKeepWhatTheCallerGives() throws Exception {
        preferences.edit().putLong("DARTLIB_LAST_TEST_DATE", System.currentTimeMillis()).commit();
        DartShortLivedService service = start(null);
        awaitEnd(service);
        DartShortLivedService.reportTestFinished(service, new Date(), true, "passed");
        await(() -> server.results().size() == 1);
        assertTrue(new JSONObject(server.results().get(0)).getBoolean("testPassed"));

        service.retryUploader.start(0, service.uploadUrl, 1);
        await(() -> {
            service.retryUploader.scheduleUpload();
            return service.retryUploader.isFinished();
        });
        JSONObject payload = new JSONObject(server.uploads().get(server.uploads().size() - 1));
        assertEquals("offset 1 reaches the payload as action 1", "emailresults", payload.getString("action"));
    }

    private void battery(int level) {
        // Sent sticky, so a receiver registered later for ACTION_BATTERY_CHANGED still gets this
        // level; a scale of 100 makes the level a percentage, and plugged 0 means running on
        // battery.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
    }

    /** Sends the broadcast and returns the service start it leads to. */
    private Intent broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Idling runs the receiver, and getNextStartedService removes the start it recorded from
        // the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DartShortLivedService.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Starts the service as Android does: created, then handed its start command, which can come late. */
    private static DartShortLivedService start(Intent intent) throws InterruptedException {
        ServiceController<DartShortLivedService> controller = Robolectric.buildService(DartShortLivedService.class, intent).create();
        // A second passes between create and the start command, so work create() begins is already
        // under way when the command arrives.
        Thread.sleep(1000);
        return controller.startCommand(0, 1).get();
    }

    /** Records left in the log and those the server stored. */
    private List<byte[]> allRecords() throws Exception {
        // Server-stored records come first, then those still in the local log.
        List<byte[]> records = new ArrayList<>();
        for (String upload : server.uploads()) {
            records.addAll(LogRecords.parse(new JSONObject(upload).getString("records")));
        }
        records.addAll(LogRecords.read(app, "DART_record.log"));
        return records;
    }

    /** Waits for the end-of-run record and the stop, idling the main looper the run posts to. */
    private void awaitEnd(DartShortLivedService service) throws InterruptedException {
        // Both are needed: the end record is written and the service has called stopSelf.
        await(() -> LogRecords.types(LogRecords.read(app, "DART_record.log")).contains(END_RUN)
                && shadowOf(service).isStoppedBySelf());
    }

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper each pass so posted callbacks
     * run. A condition already true returns without idling, and passing the deadline fails with
     * "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
