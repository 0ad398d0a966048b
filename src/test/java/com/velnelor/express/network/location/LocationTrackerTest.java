/*
 * Drives LocationTracker under Robolectric and checks the records it writes to DART_record.log.
 * Each test gets a fresh tracker and DartLogger from setUp, after the phone and location
 * permissions are granted. Fixes arrive either through the shadow LocationManager, which needs the
 * main looper idled before the listener runs, or through direct calls to onLocationReceived.
 * Records are read back with LogRecords and picked apart by byte offset: type 2 for locations, 26
 * for GPS status. The last test checks that network updates stay unregistered when network fixes
 * are disallowed, also after the GPS provider is switched off and on.
 */
package com.velnelor.express.network.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.velnelor.express.network.logging.DartLogger;
import com.velnelor.express.network.logging.LogRecords;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private Application app;
    private LocationTracker tracker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A non-debug logger with the 200000 size limit that DartLoggerTest shows the log
        // restarting past.
        tracker = new LocationTracker(app, new DartLogger(app, "local-key", false, false, 200000));
    }

    private static Location fix(double latitude, double longitude, float accuracy, long time) {
        // The network provider makes the logged provider byte read 1, as the first test checks.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(time);
        return location;
    }

    /** Latitudes, in millionths, of the location records logged so far. */
    private List<Integer> loggedLatitudes() {
        List<Integer> latitudes = new ArrayList<>();
        for (byte[] record : LogRecords.read(app, "DART_record.log")) {
            // In a type 2 record the latitude follows the type byte and eight-byte time stamp at
            // offset 9, as an int in millionths of a degree: -33.5 reads as -33500000.
            if (record[0] == 2) {
                latitudes.add(ByteBuffer.wrap(record).getInt(9));
            }
        }
        return latitudes;
    }

    @Test
    public void acceptedFixesAndGpsStatusEventsBecomeRecords() {
        tracker.startTracking(true, false, GpsPrecision.GPS_LOW);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix(-33.5, 151.25, 30, System.currentTimeMillis()));
        // simulateLocation posts to the registered listener, and idling the main looper delivers
        // the fix before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(-33500000), loggedLatitudes());
        byte[] location = LogRecords.read(app, "DART_record.log").get(0);
        // Accuracy is the short at offset 17, after the latitude and longitude ints; the provider
        // byte sits at offset 25, the last of the record's 26 bytes.
        assertEquals("accuracy 30, network provider", "30 1", ByteBuffer.wrap(location).getShort(17) + " " + location[25]);

        // The listener that requestUpdates registers (refused by Robolectric past SDK 30 for GpsStatus).
        GpsStatusListener gpsStatus = new GpsStatusListener(tracker);
        // A started and a stopped event each log a GPS status record with state byte 1 and then 2
        // at offset 9, and zero in-use and total satellite counts at offsets 10 and 11.
        gpsStatus.onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        gpsStatus.onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED);
        List<String> gps = new ArrayList<>();
        for (byte[] record : LogRecords.read(app, "DART_record.log")) {
            if (record[0] == 26) {
                gps.add(record[9] + "/" + record[10] + "/" + record[11]);
            }
        }
        assertEquals(Arrays.asList("1/0/0", "2/0/0"), gps);
    }

    @Test
    public void filterDropsOnlyANearbyRecentFixWithoutMuchBetterAccuracy() {
        // Expected: the first fix is kept. A minute later a point about 7 m away is dropped at
        // accuracy 25 against 40 but kept at 15, logging as -33000061 millionths. A point 0.25
        // degrees away is kept, the same point 16 minutes later is kept again, and null adds
        // nothing.
        long time = 1000000;
        tracker.onLocationReceived(fix(-33.0, 151.0, 40, time));
        tracker.onLocationReceived(fix(-33.00006103515625, 151.0, 25, time + 60000));
        tracker.onLocationReceived(fix(-33.00006103515625, 151.0, 15, time + 60000));
        tracker.onLocationReceived(fix(-33.25, 151.0, 15, time + 120000));
        tracker.onLocationReceived(fix(-33.25, 151.0, 15, time + 120000 + 16 * 60000));
        tracker.onLocationReceived(null);
        assertEquals("first, much better accuracy, moved, 16 min later",
                Arrays.asList(-33000000, -33000061, -33250000, -33250000), loggedLatitudes());
    }

    @Test
    public void networkFixesStayOffWhenDisallowedAlsoAfterARestart() {
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        // With network fixes disallowed, no listener may be registered on the network provider.
        tracker.startTracking(false, true, GpsPrecision.GPS_LOW);
        assertTrue(locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
        // Switching GPS off and on again, then running the looper, checks that any new
        // registration still leaves out the network provider.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
}
