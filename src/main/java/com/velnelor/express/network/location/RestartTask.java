/*
 * Posted by onLocationReceived after it clears fixRequested; it re-registers the tracker's
 * listeners through stopUpdates and then requestUpdates, using the flags stored when it runs.
 */
package com.velnelor.express.network.location;

final class RestartTask implements Runnable {
    final LocationTracker tracker;

    RestartTask(LocationTracker locationTracker) {
        tracker = locationTracker;
    }

    @Override
	public void run()	{
		if (tracker.locationManager != null)
		{
			tracker.stopUpdates();
			tracker.requestUpdates(tracker.fixRequested, tracker.gpsOnly, tracker.precision);
		}
	}
}
