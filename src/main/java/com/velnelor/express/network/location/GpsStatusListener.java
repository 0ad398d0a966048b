/*
 * Turns GPS engine status events into reporter calls. Start and stop events are logged with zero
 * satellite counts. A satellite-status event is logged as a fix only when the tracker holds a
 * location whose fix is under 20 seconds old and differs from the last one reported, so each fix
 * is reported at most once.
 */
package com.velnelor.express.network.location;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.SystemClock;

import com.velnelor.express.network.radio.GpsState;

import java.util.Iterator;

final class GpsStatusListener implements GpsStatus.Listener {
    final LocationTracker tracker;
    /**
     * The tracker's lastFixTime at the last fix reported; 0 means none has been reported yet.
     */
    private long lastReportedFix;

    GpsStatusListener(LocationTracker locationTracker) {
        tracker = locationTracker;
        lastReportedFix = 0;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_STARTED:
                tracker.reporter.logGpsStatus(GpsState.STARTED, 0, 0);
                break;

            case GpsStatus.GPS_EVENT_STOPPED:
                tracker.reporter.logGpsStatus(GpsState.STOPPED, 0, 0);
                break;

            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                if (tracker.location != null) {
                    // lastFixTime is set from SystemClock.elapsedRealtime in onLocationReceived,
                    // so both sides use the same clock; e.g. a fix at 100000 ms and an event at
                    // 115000 ms give 15000 < 20000, which counts as recent.
                    boolean recentFix = (SystemClock.elapsedRealtime() - tracker.lastFixTime) < 20000;
                    if (recentFix && lastReportedFix != tracker.lastFixTime) {
                        lastReportedFix = tracker.lastFixTime;
                        int satellites = 0;
                        int usedSatellites = 0;

                        GpsStatus status = tracker.locationManager.getGpsStatus(null);
                        Iterator<GpsSatellite> satelliteIterator = status.getSatellites().iterator();

                        // Counts every satellite the status lists, and separately those used in
                        // the current fix.
                        while (satelliteIterator.hasNext()) {
                            satellites++;
                            GpsSatellite satellite = satelliteIterator.next();
                            if (satellite.usedInFix()) {
                                usedSatellites++;
                            }
                        }
                        tracker.reporter.logGpsStatus(GpsState.GOT_FIX, usedSatellites, satellites);
                    }
                }
                break;
        }
    }

}
