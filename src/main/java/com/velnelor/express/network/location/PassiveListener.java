/*
 * Relays passive-provider callbacks to the owning LocationTracker. The passive provider carries
 * fixes requested by any app, so onLocationChanged can deliver GPS, network or other locations,
 * and onLocationReceived tells them apart by provider name. When the provider is enabled or
 * reports out of service, every registration is rebuilt through stopUpdates and requestUpdates,
 * which always recreates this listener.
 */
package com.velnelor.express.network.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

final class PassiveListener implements LocationListener {

    final LocationTracker tracker;

    PassiveListener(LocationTracker locationTracker) {
        tracker = locationTracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        tracker.onLocationReceived(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        tracker.reporter.logMessage("LocationTracker onProviderDisabled called. Provider: " + provider);
        tracker.providerDisabled = true;
        // Sets the flag and message only; nothing is re-registered.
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
        // Statuses other than out of service lead to no action.
        boolean outOfService = status == LocationProvider.OUT_OF_SERVICE;

        boolean shouldStart = false;

        if (outOfService) {
            tracker.reporter.logMessage("LocationTracker onStatusChanged called. Provider: " + provider + " Status: OUT_OF_SERVICE");
            tracker.providerDisabled = true;
            tracker.statusMessage = "GPS Out of Service";
            shouldStart = true;
        }

        if (shouldStart) {
            // This instance is dropped here; requestUpdates registers a fresh PassiveListener.
            tracker.stopUpdates();
            tracker.requestUpdates(tracker.fixRequested, tracker.gpsOnly, tracker.precision);
        }
    }

}
