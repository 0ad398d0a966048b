/*
 * Forwards network-provider callbacks into the owning LocationTracker by writing its
 * package-private fields and calling its methods. New fixes go to onLocationReceived. When the
 * provider is enabled or reports out of service, stopUpdates and then requestUpdates run with the
 * tracker's stored flags, which replace this listener with a new NetworkListener only if network
 * fixes are still allowed.
 */
package com.velnelor.express.network.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

final class NetworkListener implements LocationListener {
    final LocationTracker tracker;

    NetworkListener(LocationTracker locationTracker) {
        tracker = locationTracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.onLocationReceived(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        tracker.reporter.logMessage("LocationTracker onProviderDisabled called. Provider: " + provider);
        // Records the state only; registrations are left untouched.
        tracker.providerDisabled = true;
        tracker.statusMessage = "GPS Provider disabled";
    }

    @Override
    public void onProviderEnabled(String provider) {
        tracker.reporter.logMessage("LocationTracker onProviderEnabled called. Provider: " + provider);
        tracker.stopUpdates();
        tracker.requestUpdates(tracker.fixRequested, tracker.gpsOnly, tracker.precision);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Available and temporarily unavailable statuses are ignored.
        boolean outOfService = status == LocationProvider.OUT_OF_SERVICE;

        boolean shouldStart = false;

        if (outOfService) {
            tracker.reporter.logMessage("LocationTracker onStatusChanged called. Provider: " + provider + " Status: OUT_OF_SERVICE");
            tracker.providerDisabled = true;
            tracker.statusMessage = "GPS Out of Service";
            shouldStart = true;
        }

        if (shouldStart) {
            // This instance is removed and nulled in the tracker here, so it gets no further
            // updates.
            tracker.stopUpdates();
            tracker.requestUpdates(tracker.fixRequested, tracker.gpsOnly, tracker.precision);
        }
    }

}
