/*
 * Runs one pass of measurement and upload work as an Android service. onCreate reads stored
 * settings and the DARTLIB_* preferences, builds a TestScheduler and, only when collecting, the
 * battery, radio, location, Wi-Fi and APN monitors, then starts a SchedulerRunnable thread that
 * waits on startCommandHandled until the first start command or bind has applied its intent flags.
 * Static helpers let other package classes sample state, fetch the remote run decision and stop
 * tracking. An active test goes from checkRemoteConfiguration to a latency download, onResult then
 * starts the file speed test, and onComplete or any failure ends in finishActiveTest.
 */
package com.velnelor.express.network.dartcrowdsourcinglib.main;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.velnelor.express.network.battery.BatteryMonitor;
import com.velnelor.express.network.location.GpsPrecision;
import com.velnelor.express.network.location.LocationTracker;
import com.velnelor.express.network.logging.DartLogger;
import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.CellInfo;
import com.velnelor.express.network.radio.TransferType;
import com.velnelor.express.network.radio2.PreferredNetworkReader;
import com.velnelor.express.network.radio2.RadioIpFinder;
import com.velnelor.express.network.radio2.RadioTracker;
import com.velnelor.express.network.speedtest.DownloadListener;
import com.velnelor.express.network.speedtest.HttpDownloader;
import com.velnelor.express.network.speedtest.SpeedTest;
import com.velnelor.express.network.speedtest.SpeedTestListener;
import com.velnelor.express.network.upload.RetryUploader;
import com.velnelor.express.network.upload.UploadCallback;
import com.velnelor.express.network.wifi.WifiScanner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * String.format in checkRemoteConfiguration formats coordinates in the default locale, hence the
 * suppressed lint check; the class is its own download, speed test and upload listener.
 */
@SuppressLint("DefaultLocale")
public class DartShortLivedService extends Service implements DownloadListener, SpeedTestListener, UploadCallback {
    // Member data...........................................................................................................

    DartShortLivedService serviceInstance;

    // Network Performance test
    HttpDownloader latencyTest;
    /**
     * fileTest and latencyTest hold the running tests; checkRemoteConfiguration skips its server
     * query while either one reports isRunning, and a running earlier test is stopped before
     * either field is replaced.
     */
    SpeedTest fileTest;

    private Date startTime;

    // Monitoring
    BatteryMonitor batteryMonitor;
    /**
     * These five monitors are created only when collectEnabled is true and stay null otherwise, so
     * collectSample, checkRemoteConfiguration and onSchedulerFinished may only touch them in a
     * collecting run.
     */
    RadioTracker cellMonitor;
    LocationTracker locationProvider;
    WifiScanner wifiScanner;
    RadioIpFinder deviceStateMonitor;
    PreferredNetworkReader sampler;

    /**
     * False makes this an upload-only run: the scheduler is told so and no monitors are started.
     */
    private boolean collectEnabled;
    TestScheduler scheduler;

    // uploader
    RetryUploader retryUploader;

    DartLogger logger;

    String apiKey;
    String appVersion;
    String homeMccMncs;

    String uploadUrl;
    String uploadUrlSecure;

    boolean debugMode;
    String testerId = null;

    String debugUploadUrl = null;

    /**
     * Hours between active tests; 168 unless a positive value was stored under
     * DARTLIB_INTERVAL_TO_NEXT_TEST.
     */
    private long intervalToNextTest;

    private boolean autoTest = false;
    /**
     * Read from DARTLIB_FORCEUPLOAD; keeps the service running for an upload even when collection
     * is off.
     */
    private boolean forceUpload;

    /**
     * Stays null when no test date is stored and DARTLIB_STARTED is false.
     */
    private Date lastTestDate;

    /**
     * Only affects logging: while false, a PASSIVELOC start is logged with its own message.
     */
    boolean passiveFlag;

    // SharedPreferences
    SharedPreferences preferences;

    final Handler handler = new Handler();

    // Opened by the first start command or bind; SchedulerRunnable waits for it before deciding.
    final CountDownLatch startCommandHandled = new CountDownLatch(1);

    // Service Binder
    private final IBinder binder = new DartBinder(this);

    // Lifecycle methods....................................................................................................
    @Override
    public void onCreate() {
        super.onCreate();
        serviceInstance = this;
        startTime = new Date();

        // Read our login info and debugging configuration
        try {
            // get the key
            apiKey = DartPreferences.read(this, "PREFKEY_APIKEY");
            // Used as the version suffix when the package info lookup fails.
            String tag = "UnknownVersion";

            try {
                final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                tag = pInfo.versionName;
            } catch (final Exception e) {
            }

            // Joins the stored prefix and the versionName with no separator, so prefix A and
            // versionName B give AB; this value is later URL-encoded into the configuration
            // request.
            appVersion = DartPreferences.read(this, "PREFKEY_VERSION") + tag;

            homeMccMncs = DartPreferences.read(this, "PREFKEY_HOMEMCCMNCS");
            uploadUrl = DartPreferences.read(this, "PREFKEY_UPLOADURL");
            uploadUrlSecure = DartPreferences.read(this, "PREFKEY_UPLOADURL_SECURE");

            autoTest = Boolean.parseBoolean(DartPreferences.read(this, "PREFKEY_AUTOTEST"));
            debugMode = Boolean.parseBoolean(DartPreferences.read(this, "PREFKEY_DEBUG"));

            // Outside debug mode testerId and debugUploadUrl stay null, and the null testerId is
            // what RetryUploader receives.
            if (debugMode) {
                testerId = DartPreferences.read(this, "PREFKEY_DEBUG_TESTERID");

                debugUploadUrl = DartPreferences.read(this, "PREFKEY_UPLOADURLDEBUG");
            }
        } catch (final Exception e) {
            // A failure here leaves the remaining settings at their defaults, for example apiKey
            // stays null if the first read throws.
            Log.d(getClass().getSimpleName(), e.toString());
            e.printStackTrace();
        }

        // Set up the logger and log a heartbeat unconditionally
        logger = new DartLogger(serviceInstance, apiKey, false, debugMode, 200000);
        // Logged before the exit check, so even a run that stops at once leaves a heartbeat.
        logger.logHeartbeat();

        // Get our shared preferences
        preferences = serviceInstance.getSharedPreferences("com.velnelor.express.network.dartcrowdsourcinglib.main",
                Context.MODE_PRIVATE);

        // If preferences were null, collectEnabled and forceUpload would keep their false defaults
        // and the run would stop below.
        if (preferences != null) {
            // Are we collecting or exiting?
            collectEnabled = preferences.getBoolean("DARTLIB_ENABLED", true);
            forceUpload = preferences.getBoolean("DARTLIB_FORCEUPLOAD", false);

            // Get the date of the last test
            final long lastTestMillis = preferences.getLong("DARTLIB_LAST_TEST_DATE", 0);

            // Zero is the default for a missing key and means no test date was saved.
            if (lastTestMillis != 0) {
                lastTestDate = new Date(lastTestMillis);
                logger.logMessage("Active Testing. Last Test: " + lastTestDate);
            }
            else {
                final boolean started = preferences.getBoolean("DARTLIB_STARTED", false);

                if (started) {
                    final Calendar calendar = Calendar.getInstance();
                    // Calendar.DATE counts days, so this moves back MIN_INTERVAL_HOURS + 1 = 169
                    // days, far behind the default 168-hour interval.
                    calendar.add(Calendar.DATE, (int) (-1 * (DartConfig.MIN_INTERVAL_HOURS + 1)));
                    lastTestDate = calendar.getTime();
                    logger.logEvent("Active Test: last test date not set. Setting to: " + lastTestDate);
                } else {
                    logger.logEvent("Error: DART does not appear to be started");
                }
            }

            // Set up the interval to test
            intervalToNextTest = DartConfig.MIN_INTERVAL_HOURS;
            // Zero or negative stored values keep the default of 168.
            if (preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0) > 0) {
                intervalToNextTest = preferences.getLong("DARTLIB_INTERVAL_TO_NEXT_TEST", 0);
            }
        }

        logger.logMessage("Active Testing Check. Interval: " + intervalToNextTest);

        // If we're not collecting and don't need any data, just exit now
        if ((!collectEnabled) && (!forceUpload)) {
            logger.logMessage("DontCollect and don't need to upload - exiting");
            serviceInstance.stopSelf();
        }


        // Set up uploader
        retryUploader = new RetryUploader(this, logger, testerId, appVersion);

        // Set up the scheduler
        scheduler = new TestScheduler(CarrierInfo.getMcc(), autoTest, DartConfig.forceSpeedTest);
        // Upload-only when collection is off; the force flag, last date and interval come from the
        // values read above.
        scheduler.setUploadOnly(!collectEnabled);
        scheduler.setForceUpload(forceUpload);
        scheduler.setLastTestDate(lastTestDate);
        scheduler.setTestInterval(intervalToNextTest);

        // Collection monitors and service
        // If we're not collecting but are just going to upload, we don't need location etc
        if (collectEnabled) {
            batteryMonitor = new BatteryMonitor(serviceInstance);

            cellMonitor = new RadioTracker(serviceInstance, logger);

            locationProvider = new LocationTracker(serviceInstance, logger);
            wifiScanner = new WifiScanner(serviceInstance);
            deviceStateMonitor = new RadioIpFinder();
            sampler = new PreferredNetworkReader(serviceInstance);

            // Gives the scheduler an initial battery state before its thread starts; collectSample
            // refreshes it later.
            scheduler.setBatteryState(batteryMonitor.isCharging(), batteryMonitor.getBatteryLevel(),
                    batteryMonitor.isPowerConnected());
            cellMonitor.startListening();
            locationProvider.startTracking(true, scheduler.getSpeedFlag(), GpsPrecision.GPS_LOW);
        }

        // Reset on each create, so the first PASSIVELOC start is logged as ONSTART: PASSIVELOC.
        passiveFlag = false;
        
        // Start the scheduler thread
        // Scheduling runs on its own thread so onCreate can return.
        new Thread(new SchedulerRunnable(this)).start();
    }

    /**
     * Logs the action and any loglines extra, maps action strings to scheduler flags and then
     * opens startCommandHandled; a null intent or action skips straight to opening the latch.
     */
    @Override
    public int onStartCommand(final Intent serviceIntent, final int flags, final int startId) {
        if ((serviceIntent != null) && (serviceIntent.getAction() != null)) {

            // With passiveFlag true, PASSIVELOC falls to the generic branch and is logged as
            // ONSTART:PASSIVELOC.
            if ((serviceIntent.getAction().equals("PASSIVELOC")) && (passiveFlag == false)) {
                logger.logEvent("ONSTART: PASSIVELOC");
            } else if ((serviceIntent.getAction().equals("SNEAKY_GPS"))) {
                logger.logEvent("ONSTART: Sneaky GPS");
            } else {
                logger.logEvent("ONSTART:" + serviceIntent.getAction());
            }

            // Log any data the caller has passed us
            final String logExtra = serviceIntent.getStringExtra("loglines");
            if (logExtra != null) {
                logger.logEvent(logExtra);
            }

            // Act on any service intents we get
            if (serviceIntent.getAction().equals("HTTP_EVENT")) {
                scheduler.setHttpEvent(true);
            }

            if (serviceIntent.getAction().equalsIgnoreCase("DISABLE_ACTIVE")) {
                scheduler.setActiveTestsEnabled(false);
            }

            if (serviceIntent.getAction().equalsIgnoreCase("ENABLE_ACTIVE")) {
                scheduler.setActiveTestsEnabled(true);
            }

            if (serviceIntent.getAction().equalsIgnoreCase("ACTIVE_TEST")) {
                scheduler.requestActiveTest(true);
            }
        }

        // Runs after the flags are set, so the scheduler thread sees them; later calls find the
        // count already at zero and change nothing.
        startCommandHandled.countDown();

        // Service will be explicitly started and stopped. Don't restart if we're killed.
        return DartShortLivedService.START_NOT_STICKY;

    }

    // Uploader call-back messages ....................................................................................

    @Override
    public void onFailure(final int newOffset) {
    }

    /**
     * Both upload callbacks are empty, so upload outcomes leave this service's state unchanged;
     * the retry count and delay live in RetryUploader.
     */
    @Override
    public void onSuccess(final int newOffset) {
    }

    /**
     * Since onStartCommand is overridden without calling the base method, the framework does not
     * route starts here.
     */
    @Override
    public void onStart(final Intent intent, final int startId) {

    }

    @Override
    public IBinder onBind(final Intent intent) {
        // A bind brings no start command, so the run must not wait for one.
        startCommandHandled.countDown();
        return binder;
    }

    /**
     * Returning true makes the framework call onRebind on a later bind instead of onBind; the
     * latch is already open by then.
     */
    @Override
    public boolean onUnbind(final Intent intent) {
        return true;
    }

    @Override
    public void onRebind(final Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keeps the scheduler and the stored DARTLIB_INTERVAL_TO_NEXT_TEST in step; the next onCreate
     * reads the stored value back when it is positive.
     */
    private void saveTestInterval(final long intervalHours) {
        scheduler.setTestInterval(intervalHours);
        preferences.edit().putLong("DARTLIB_INTERVAL_TO_NEXT_TEST", intervalHours).commit();
    }

    /**
     * passed goes to the scheduler and the posted JSON; results only to the posted JSON.
     */
    private void finishActiveTest(final Date testDate, final boolean passed, final String results) {
        // Set the new date and value
        lastTestDate = testDate;
        // The date is saved and given to the scheduler before the posting try block, so a failed
        // post still records the test.
        preferences.edit().putLong("DARTLIB_LAST_TEST_DATE", lastTestDate.getTime()).commit();
        scheduler.setLastTestDate(lastTestDate);

        // Mark test as complete.
        logger.logEvent("ActiveTestFinished");
        scheduler.setActiveTestFinished(true, passed);

        // Post the results to the logging server
        logger.logMessage("Starting to post the activeTestFinished results to the server...");
        final JSONObject json = new JSONObject();

        // Missing RESULTS_URL_DART meta-data or a JSON error lands in the catch, which logs only
        // the exception class.
        try {
            json.put("testDate", testDate.toString());
            json.put("testPassed", passed);
            json.put("results", results);

            logger.logMessage("activeTestFinished results to be posted: " + json.toString());
            final String fullUrl = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString("RESULTS_URL_DART");

            // Posting runs on its own thread so the network call does not block the caller.
            new Thread(new ResultPoster(this, fullUrl, json.toString())).start();
        } catch (final Exception e) {
            logger.logMessage("Exception in posting activeTestFinished results: " + String.valueOf(e.getClass()));
        }
    }

    /**
     * Gives other classes of the package access to the private finishActiveTest.
     */
    static void reportTestFinished(final DartShortLivedService service, final Date date, final boolean passed,
            final String results) {
        service.finishActiveTest(date, passed, results);
    }

    /**
     * Requires a collecting run, since it dereferences batteryMonitor, wifiScanner,
     * deviceStateMonitor and sampler without null checks.
     */
    static void collectSample(final DartShortLivedService service) {
        final int batteryLevel = service.batteryMonitor.getBatteryLevel();
        final boolean charging = service.batteryMonitor.isCharging();
        final boolean powerConnected = service.batteryMonitor.isPowerConnected();
        service.scheduler.setBatteryState(charging, batteryLevel, powerConnected);

        // getConnectionState must come first: it refreshes the connected AP, nearby count and
        // nearby list that the logWifi call below reads.
        final ConnectionState wifiState = service.wifiScanner.getConnectionState();
        service.scheduler.setWifiState(wifiState);
        // Refreshed before its address and interface state are logged below.
        service.deviceStateMonitor.refreshAddress();

        service.logger.logBattery(batteryLevel, charging, powerConnected);
        service.logger.logWifi(wifiState, service.wifiScanner.getConnectedAp(), service.wifiScanner.getNearbyCount(),
                service.wifiScanner.getNearbyAps());
        service.logger.logRadioState(service.deviceStateMonitor.isInterfaceUp(),
                service.deviceStateMonitor.getIpAddress(), service.logger.getDeviceId());
        service.logger.logApnMode(service.sampler.getPreferredApn(), service.sampler.getPreferredNetworkMode());
    }

    static void clearForceUpload(final DartShortLivedService service) {
        // Re-read from storage each call. The flag is written only when set, avoiding a needless
        // commit.
        service.preferences = service.getSharedPreferences("com.velnelor.express.network.dartcrowdsourcinglib.main",
                Context.MODE_PRIVATE);
        final boolean forceUploadSet = service.preferences != null
                ? service.preferences.getBoolean("DARTLIB_FORCEUPLOAD", false)
                : false;

        if (forceUploadSet) {
            service.logger.logMessage("Clearing forceUpload");
            service.preferences.edit().putBoolean("DARTLIB_FORCEUPLOAD", false).commit();
        }
    }

    static void checkRemoteConfiguration(final DartShortLivedService service) {
        // Stays true unless the server reply or its parsing says otherwise; when a test is already
        // running the method does nothing, not even finishActiveTest.
        boolean runTest = true;

        // Only ask the server when no test is already running
        if (((service.fileTest == null) || (!service.fileTest.isRunning()))
                && ((service.latencyTest == null) || (!service.latencyTest.isRunning()))) {
            try {
                final String deviceId = service.logger.getDeviceId();
                // A null device id becomes 0000 in the URL path.
                final String pathId = deviceId == null ? "0000" : deviceId;
                final CellInfo networkType = service.cellMonitor.getNetworkType();
                final int mcc = service.cellMonitor.getMcc();
                final int mnc = service.cellMonitor.getMnc();
                String latitude = "0";
                String longitude = "0";

                // Without a location both coordinates are sent as 0; otherwise with six decimals,
                // so 51.5 becomes 51.500000.
                if (service.locationProvider.getLocation() != null) {
                    latitude = String.format("%.6f",
                            Double.valueOf(service.locationProvider.getLocation().getLatitude()));
                    longitude = String.format("%.6f",
                            Double.valueOf(service.locationProvider.getLocation().getLongitude()));
                }

                // The meta-data base is joined to the device id with no separator added, followed
                // by apiKey, encoded appVersion, network type, mcc, mnc, latitude, longitude and
                // run; only appVersion is URL-encoded.
                final String configUrl = service.getPackageManager()
                        .getApplicationInfo(service.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("REMOTE_CONFIGURATION_URL") + pathId + "/" + service.apiKey + "/"
                        + URLEncoder.encode(service.appVersion, "UTF-8") + "/" + networkType + "/" + mcc + "/" + mnc
                        + "/" + latitude + "/" + longitude + "/run";

                final URL url = new URL(configUrl);
                final BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
                final StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                Log.d(service.getClass().getSimpleName(), builder.toString());

                // Response is "runTest;delaySeconds;intervalHours"
                long intervalHours = DartConfig.MIN_INTERVAL_HOURS;
                // The defaults of 0 seconds and 168 hours hold whenever the reply has fewer than
                // three fields or a later field fails to parse.
                int delaySeconds = 0;

                // A forced speed test ignores the reply: run now, no delay, and 168 hours is
                // saved.
                if (DartConfig.forceSpeedTest) {
                    runTest = true;
                    delaySeconds = 0;
                } else {
                    try {
                        // For a reply of 1;30;24 the test runs after 30 seconds and 24 hours is
                        // saved; a reply of 0 sets runTest false, its missing second field throws
                        // inside the inner try and 168 is saved; a non-numeric first field also
                        // gives false.
                        if (Integer.parseInt(builder.toString().split(";")[0]) != 1) {
                            runTest = false;
                        }

                        try {
                            delaySeconds = Integer.parseInt(builder.toString().split(";")[1]);
                            intervalHours = Integer.parseInt(builder.toString().split(";")[2]);
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                    } catch (final Exception e) {
                        runTest = false;
                        e.printStackTrace();
                    }
                }

                service.logger.logEvent("Run speed test: " + runTest + ", delay for " + delaySeconds
                        + " seconds, remote test interval " + intervalHours + " hours");

                // A zero or negative interval from the server leaves the scheduler and stored
                // interval unchanged.
                if (intervalHours > 0) {
                    service.saveTestInterval(intervalHours);
                }

                // A declined run still counts as a finished test, so the date is stored and the
                // scheduler is told it failed.
                if (!runTest) {
                    service.logger.logEvent("activeTestFinished !runTest");
                    service.finishActiveTest(new Date(), false, "activeTestFinished don't runTest");
                    return;
                }

                // Sleeps on the calling thread; an interrupt lands in the outer catch and ends the
                // test as failed.
                if (delaySeconds > 0) {
                    Thread.sleep(delaySeconds * 1000);
                }

                // Appending a fresh Math.random() value makes each request URL differ.
                final String latencyUrl = service.getPackageManager()
                        .getApplicationInfo(service.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getString("LATENCY_URL_DART") + Math.random();

                if ((service.latencyTest != null) && (service.latencyTest.isRunning())) {
                    service.latencyTest.cancel();
                }

                service.latencyTest = new HttpDownloader(service, latencyUrl, 6);
                service.latencyTest.start();
                // The test is not finished here; its result arrives later through the listener
                // callbacks, ending in onResult and then onComplete.
                return;
            } catch (final Exception e) {
                // Any failure, such as missing meta-data, a network error or a bad URL, resets the
                // interval to 168 hours and ends the test as failed.
                Log.e("DART", "Exception in checkRemoteConfiguration", e);
                service.saveTestInterval(DartConfig.MIN_INTERVAL_HOURS);
                service.logger.logEvent("checkRemoteConfiguration exception: " + e.getMessage());
                service.finishActiveTest(new Date(), false, "Exception in checkRemoteConfiguration");
            }
        }
    }

    /**
     * Upload-only runs never created the trackers, so there is nothing to stop for them.
     */
    static void onSchedulerFinished(final DartShortLivedService service) {
        // Only a collecting run started the tracking.
        if (service.collectEnabled) {
            service.cellMonitor.stopListening();
            service.locationProvider.stopUpdates();
        }
    }


    /**
     * Logs the download, then ends the active test with passed equal to isTestSuccess and a
     * comma-separated summary.
     */
    @Override
    public void onComplete(final boolean isTestSuccess, final long bytesRead, final long timeMilliSec,
            final int threadsReturned, final double averageSpeedMb, final String errorList) {
        // Narrowed to int for logHttpEvent; values above Integer.MAX_VALUE would wrap, while the
        // summary below uses the original longs.
        final int bytes = (int) bytesRead;
        final int time = (int) timeMilliSec;
        logger.logHttpEvent(TransferType.DOWNLOAD, isTestSuccess, bytes, time, threadsReturned, scaleSpeed((float) averageSpeedMb),
                errorList,
                false);

        logger.logMessage("onAllDownloadFinished");


        String error = null;
        // Every ; and : is removed, so timeout:3; becomes timeout3; a null list stays null and
        // prints as null in the summary.
        if (errorList != null) {
            error = errorList.replace(";", "");
            error = error.replace(":", "");
        }

        finishActiveTest(new Date(), isTestSuccess, "Download successful:" + isTestSuccess + ",Bytes:" + bytesRead + ",TimeInMs:"
                + timeMilliSec + ",NumThreads:" + threadsReturned + ",SpeedMbps:" + averageSpeedMb + ",Errors:" + error);
    }

    /**
     * Dividing by 0.0078125 equals multiplying by 128, so 1.5 becomes 192.
     */
    public static float scaleSpeed(final float value) {
        return (float) (value / 0.0078125);
    }


    /**
     * Per-thread progress is only logged; the final figures come through onComplete.
     */
    @Override
    public void onProgress(final int threadId, final long bytes, final String errorList) {
        Log.d(getClass().getSimpleName(), "on one of the threads download finished");
    }


    /**
     * Logs the ping result and starts the file speed test whether the ping passed or not.
     */
    @Override
    public void onResult(final boolean passedTest, final int packetsSent, final long totalTime, final String errorList) {
        // On a finished ping test, start the speed test
        try {

            logger.logHttpEvent(TransferType.PING, passedTest, packetsSent, (int) totalTime, 0, 0, errorList, false);

            try {

                final PackageManager pm = getPackageManager();
                final ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                final String uri = ai.metaData.getString("FILE_URL_DART");
                final String randomUrl = uri + Math.random();

                // An earlier speed test still running is stopped before the field is replaced by
                // the new one.
                if ((fileTest != null) && (fileTest.isRunning())) {
                    fileTest.stop();
                }

                fileTest = new SpeedTest(serviceInstance, false, null);
                fileTest.start(randomUrl, false, 2);

            } catch (final Exception e) {
                Log.e("DART", "Exception in performSpeedTest", e);
                saveTestInterval(DartConfig.MIN_INTERVAL_HOURS);
                logger.logEvent("performSpeedTest exception: " + e.getMessage());
                finishActiveTest(new Date(), false, "Exception in performSpeedTest");
            }
        } catch (Exception e) {
            // Reached when logHttpEvent itself throws; handled the same way as a failed start.
            e.printStackTrace();
            saveTestInterval(DartConfig.MIN_INTERVAL_HOURS);
            logger.logMessage("onPingTestFinished Exception");
            finishActiveTest(new Date(), false, "onPingTestFinished Exception");
        }
    }

}
