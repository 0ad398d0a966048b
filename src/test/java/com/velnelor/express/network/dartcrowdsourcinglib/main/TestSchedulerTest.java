/*
 * Checks when TestScheduler reports an active test or an upload as due. Each case starts from a
 * scheduler whose last test lies a given number of hours back, with a 24 h interval and 50%
 * battery, and then changes one input. The active-test cases cover the interval boundary, Wi-Fi,
 * battery level and power, a missing last test date, an explicit request, disabling tests, and the
 * constructor flags. The upload cases start from a low battery that blocks uploads and show which
 * single setting lifts the block.
 */
package com.velnelor.express.network.dartcrowdsourcinglib.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnelor.express.network.radio.ConnectionState;

import java.util.Date;

import org.junit.Test;

public class TestSchedulerTest {
    /**
     * Milliseconds in an hour, so hoursAgo 24.1 puts the last test 86,760,000 ms back.
     */
    private static final long HOUR = 3600000;

    /** An auto-test scheduler whose last test was hoursAgo hours back, with a 24 h interval and 50% battery. */
    private static TestScheduler scheduler(double hoursAgo) {
        TestScheduler scheduler = new TestScheduler(505, true, false);
        // The hours are scaled before the cast to long, so 23.9 keeps its fraction and gives
        // 86,040,000 ms, just short of the 24 h interval.
        scheduler.setLastTestDate(new Date(System.currentTimeMillis() - (long) (hoursAgo * HOUR)));
        scheduler.setTestInterval(24);
        scheduler.setBatteryState(false, 50, false);
        return scheduler;
    }

    @Test
    public void activeTestDueRules() {
        // The 0.1 h margins on either side of the 24 h interval leave six minutes for the clock to
        // move between building the scheduler and asking it.
        assertTrue("interval passed", scheduler(24.1).isActiveTestDue());
        assertFalse("interval not passed", scheduler(23.9).isActiveTestDue());

        // At 48 h back the interval has passed, so each case below fails only because of the one
        // setting it changes.
        TestScheduler wifi = scheduler(48);
        wifi.setWifiState(ConnectionState.CONNECTED);
        assertFalse("on Wi-Fi", wifi.isActiveTestDue());

        TestScheduler low = scheduler(48);
        // At 19% without power no test is due; the same level with the third flag true is due, and
        // a level of -1 does not block the test.
        low.setBatteryState(false, 19, false);
        assertFalse("low battery", low.isActiveTestDue());
        low.setBatteryState(false, 19, true);
        assertTrue("low battery on power", low.isActiveTestDue());
        low.setBatteryState(false, -1, false);
        assertTrue("unknown level", low.isActiveTestDue());

        // With no last test date nothing is due until requestActiveTest is called; the request
        // also sets the speed flag, and disabling active tests overrides it.
        TestScheduler neverStarted = scheduler(0);
        neverStarted.setLastTestDate(null);
        assertFalse("never started", neverStarted.isActiveTestDue());
        neverStarted.requestActiveTest(true);
        assertTrue("requested", neverStarted.isActiveTestDue());
        assertTrue("GPS fixes wanted for a due test", neverStarted.getSpeedFlag());
        neverStarted.setActiveTestsEnabled(false);
        assertFalse("requested but disabled", neverStarted.isActiveTestDue());

        // With the second constructor flag false nothing is due, while the third flag true makes a
        // test due until the run is marked upload-only.
        assertFalse("auto test off", new TestScheduler(505, false, false).isActiveTestDue());
        TestScheduler forced = new TestScheduler(505, false, true);
        assertTrue("forced speed test", forced.isActiveTestDue());
        forced.setUploadOnly(true);
        assertFalse("upload-only run", forced.isActiveTestDue());
    }

    @Test
    public void uploadDueRules() {
        // One hour after the last test an upload is due at 50% battery but not at 10%.
        assertTrue(scheduler(1).isUploadDue());
        TestScheduler low = scheduler(1);
        low.setBatteryState(false, 10, false);
        assertFalse("low battery", low.isUploadDue());
        // At 10%, an HTTP event, a finished active test, a forced upload or upload-only mode each
        // make the upload due again, and each is tried on its own fresh scheduler so no earlier
        // flag carries over.
        low.setHttpEvent(true);
        assertTrue("HTTP event", low.isUploadDue());

        TestScheduler finished = scheduler(1);
        finished.setBatteryState(false, 10, false);
        finished.setActiveTestFinished(true, false);
        assertTrue("test finished", finished.isUploadDue());
        TestScheduler forced = scheduler(1);
        forced.setBatteryState(false, 10, false);
        forced.setForceUpload(true);
        assertTrue("forced", forced.isUploadDue());
        TestScheduler uploadOnly = scheduler(1);
        uploadOnly.setBatteryState(false, 10, false);
        uploadOnly.setUploadOnly(true);
        assertTrue("upload-only", uploadOnly.isUploadDue());
    }
}
