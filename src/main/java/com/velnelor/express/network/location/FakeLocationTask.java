/*
 * Hands the tracker a fixed, synthetic location with 20 m accuracy through the same
 * onLocationReceived path that real provider updates take.
 */
package com.velnelor.express.network.location;

import android.location.Location;
import android.util.Log;

final class FakeLocationTask implements Runnable {
    final LocationTracker tracker;

    FakeLocationTask(LocationTracker locationTracker) {
        tracker = locationTracker;
    }

    @Override
	public void run()	{
		Log.i("FAKE", "Fake Location!");
		// This provider name is not the GPS one, so the tracker treats the fix as non-GPS.
		Location location = new Location("POINT_LOCATION");
		location.setLatitude(-33.784);
		location.setLongitude(151.121);
		location.setAccuracy(20);
		tracker.onLocationReceived(location);
	}
}
