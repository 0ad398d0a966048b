package com.velnelor.express.network.dartcrowdsourcinglib.main;

import com.velnelor.express.network.radio.ConnectionState;

import java.util.Date;

/**
 * Holds what the service learns during one run and decides from it whether an active test and an
 * upload are due. The service writes it from the main thread while SchedulerRunnable reads it from
 * its own thread.
 */
final class TestScheduler {
    /**
     * Below this battery percentage, with no power connected, routine tests and uploads wait.
     */
    static final int MIN_BATTERY_LEVEL = 20;

    private final int homeMcc;
    private final boolean autoTest;
    private final boolean forceSpeedTest;

    private volatile boolean uploadOnly;
    private volatile boolean forceUpload;
    private volatile Date lastTestDate;
    private volatile long testIntervalHours = DartConfig.MIN_INTERVAL_HOURS;

    private volatile boolean charging;
    private volatile int batteryLevel = -1;
    private volatile boolean powerConnected;
    private volatile ConnectionState wifiState = ConnectionState.UNKNOWN;

    private volatile boolean httpEvent;
    private volatile boolean activeTestsEnabled = true;
    private volatile boolean testRequested;
    private volatile boolean activeTestFinished;
    private volatile boolean activeTestPassed;

    TestScheduler(final int mcc, final boolean autoTestEnabled, final boolean forceSpeed) {
        homeMcc = mcc;
        autoTest = autoTestEnabled;
        forceSpeedTest = forceSpeed;
    }

    void setUploadOnly(final boolean onlyUpload) {
        uploadOnly = onlyUpload;
    }

    boolean isUploadOnly() {
        return uploadOnly;
    }

    void setForceUpload(final boolean force) {
        forceUpload = force;
    }

    boolean isForceUpload() {
        return forceUpload;
    }

    /**
     * Null when DART has not been started: then only a requested or forced test runs.
     */
    void setLastTestDate(final Date date) {
        lastTestDate = date;
    }

    void setTestInterval(final long intervalHours) {
        testIntervalHours = intervalHours;
    }

    void setBatteryState(final boolean isCharging, final int level, final boolean isPowerConnected) {
        charging = isCharging;
        batteryLevel = level;
        powerConnected = isPowerConnected;
    }

    void setWifiState(final ConnectionState state) {
        wifiState = state;
    }

    void setHttpEvent(final boolean event) {
        httpEvent = event;
    }

    void setActiveTestsEnabled(final boolean enabled) {
        activeTestsEnabled = enabled;
    }

    void requestActiveTest(final boolean requested) {
        testRequested = requested;
    }

    void setActiveTestFinished(final boolean finished, final boolean passed) {
        activeTestFinished = finished;
        activeTestPassed = passed;
    }

    boolean isActiveTestFinished() {
        return activeTestFinished;
    }

    /**
     * An unknown level (-1) does not count as low.
     */
    private boolean isBatteryLow() {
        return !charging && !powerConnected && (batteryLevel >= 0) && (batteryLevel < MIN_BATTERY_LEVEL);
    }

    /**
     * Never in upload-only runs (the monitors a test reads are not built) or while active tests are
     * disabled. A requested or forced test is due at once; otherwise, with auto test on, once the
     * interval has passed since the last test, off Wi-Fi (the test measures the mobile network) and
     * not on a low battery.
     */
    boolean isActiveTestDue() {
        if (uploadOnly || !activeTestsEnabled) {
            return false;
        }

        if (testRequested || forceSpeedTest) {
            return true;
        }

        if (!autoTest || (lastTestDate == null) || (wifiState == ConnectionState.CONNECTED) || isBatteryLow()) {
            return false;
        }

        return new Date().getTime() - lastTestDate.getTime() >= testIntervalHours * 60 * 60 * 1000;
    }

    /**
     * A forced or upload-only run, an HTTP event or a finished test always uploads; any other run
     * uploads unless the battery is low.
     */
    boolean isUploadDue() {
        return forceUpload || uploadOnly || httpEvent || activeTestFinished || !isBatteryLow();
    }

    /**
     * GPS fixes are wanted when an active test is due, so that its results carry a precise location.
     */
    boolean getSpeedFlag() {
        return isActiveTestDue();
    }
}
