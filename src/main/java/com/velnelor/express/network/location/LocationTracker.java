/*
 * Keeps the current device location by combining cached last-known fixes with live updates from
 * the GPS, network and passive providers. startTracking stores the request flags and calls
 * requestUpdates, which first tries a cached fix under five minutes old and then registers the
 * listeners. Those listeners and GpsStatusListener call back into the package-private fields and
 * methods here. onLocationReceived filters each fix, stores and reports accepted ones, and after a
 * GPS fix may post a RestartTask that re-requests updates with network fixes off. Restarts run
 * stopUpdates before requestUpdates, because stopUpdates nulls the listeners that requestUpdates
 * then recreates.
 */
package com.velnelor.express.network.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.velnelor.express.network.logging.DartLogger;
import com.velnelor.express.network.radio.LocationProvider;

import java.util.Date;

public final class LocationTracker {

	private Handler mainHandler = new Handler();
	/**
	 * Bound to the constructing thread's Looper, which new Handler() requires; RestartTask is
	 * posted here so the restart runs on a later turn of that loop instead of inside the listener
	 * callback.
	 */
	private Handler	handler = new Handler();
	/**
	 * Most recent accepted GPS-provider fix, read by getLastFixTime.
	 */
	private Location lastGpsLocation;
	private	Runnable 			fakeLocationTask = new FakeLocationTask(this);
	
	private boolean 		gotFix;
	private LocationListener gpsListener;
	private LocationListener networkListener;
	private LocationListener passiveListener;
	private GpsStatusListener gpsStatusListener;
	
	/**
	 * Holds the allowNetworkFix flag given to startTracking; cleared after a GPS fix so later
	 * restarts stop requesting network updates.
	 */
	boolean 			fixRequested;
	boolean 			providerDisabled;
	String 				statusMessage;
	Location 			location;
	/**
	 * SystemClock.elapsedRealtime at the last accepted fix, compared by GpsStatusListener.
	 */
	long 				lastFixTime;
	LocationManager 	locationManager;
	GpsPrecision 		precision;
	DartLogger 		reporter;
	/**
	 * Holds the allowGpsFix flag; restarts pass it back as requestUpdates' allowGpsFix.
	 */
	boolean 			gpsOnly;
	private boolean locationFound;

	public LocationTracker(Context context, DartLogger reporter)
	{
		this.reporter = reporter;
		this.location = null;
		this.locationFound = false;
		
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.gpsListener = new GpsListener(this);
		this.networkListener = new NetworkListener(this);
		this.passiveListener = new PassiveListener(this);
		// Unlike the location listeners, this one is never nulled, so the same instance is added
		// and removed on every restart.
		this.gpsStatusListener = new GpsStatusListener(this);
	}
	
	public void startTracking(boolean allowNetworkFix, boolean allowGpsFix, GpsPrecision gpsPrecision)	{
		fixRequested = allowNetworkFix;
		gpsOnly = allowGpsFix;
		precision = gpsPrecision;
		
		if (gpsOnly)	{
			reporter.logMessage("Requesting GPS fixes");
		}
		
		// With no stored fix, the first incoming location is accepted without comparison.
		location = null;
		lastGpsLocation = null;
		requestUpdates(allowNetworkFix, allowGpsFix, gpsPrecision);
	}

	public void stopUpdates() {
		// Each location listener is nulled after removal so requestUpdates builds a fresh one. Repeated
		// calls are harmless because of the null checks.
		if (gpsListener != null)
		{
			locationManager.removeUpdates(gpsListener);
			gpsListener = null;
		}

		if (networkListener != null)
		{
			locationManager.removeUpdates(networkListener);
			networkListener = null;
		}
		
		if (passiveListener != null)
		{
			locationManager.removeUpdates(passiveListener);
			passiveListener = null;
		}

		// Refused where GpsStatus calls are not supported; the add in requestUpdates was then refused too.
		try
		{
			locationManager.removeGpsStatusListener(gpsStatusListener);
		}
		catch (UnsupportedOperationException e)
		{
		}
	}

	public boolean hasLocation()
	{
		return locationFound;
	}

	public Long getLastFixTime() {
		// Returns the wall-clock time of the last GPS fix, or null when none has arrived or
		// gpsOnly is true.
		if (!gpsOnly && lastGpsLocation != null)
		{
			return lastGpsLocation.getTime();
		}
		else
		{
			return null;
		}
	}
	
    private boolean tryLastGpsLocation()
	{
		if (locationManager != null)
		{
			Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			
			if (gpsLocation != null)
			{
				Date now = new Date();
				long diff = now.getTime() - gpsLocation.getTime();
				
				// Accepts cached fixes younger than 300000 ms; e.g. one taken 4 minutes ago gives
				// a diff of 240000 and is delivered.
				if (diff < 5 * 60 * 1000)
				{
					reporter.logMessage("Got GPS Provider last location. Last Time: " + gpsLocation.getTime());
					onLocationReceived(gpsLocation);
					return true;
				}
			}
		}
		
		return false;
	}
	
	private boolean tryLastNetworkLocation()
	{
		if (locationManager != null)
		{
			Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			
			if (networkLocation != null)
			{
				Date now = new Date();
				long diff = now.getTime() - networkLocation.getTime();
				
				if (diff < 5 * 60 * 1000)
				{
					reporter.logMessage("Got Network Provider last location. Last Time: " + networkLocation.getTime());
					onLocationReceived(networkLocation);
					return true;
				}
			}
		}
		
		return false;
	}

	void requestUpdates(boolean allowNetworkFix, boolean allowGpsFix,
			GpsPrecision gpsPrecision) {
	
		// The network cache is consulted only when the GPS cache gave nothing recent; a recent
		// network fix is delivered and network updates are skipped for this call, while a recent
		// GPS fix leaves allowNetworkFix as passed.
		if (!tryLastGpsLocation() && tryLastNetworkLocation())
		{
			reporter.logMessage("Already have a location - not requesting anymore network locations");
			allowNetworkFix = false;
		}

		try
		{
			if (locationManager != null)
			{
				// Recreated here because stopUpdates nulls it.
				if (gpsListener == null)
				{
					gpsListener = new GpsListener(this);
				}

				if (allowGpsFix)
				{
					// Higher precision means a shorter minimum interval and distance: HIGH 30 s
					// and 50 m, MEDIUM 3 min and 200 m, LOW 15 min and 2 km. A null precision
					// makes the switch throw, and the catch below logs it.
					switch (gpsPrecision)
					{
						case GPS_HIGH:
							locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 50.0f, gpsListener);
							break;
						case GPS_MEDIUM:
							locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 180000, 200.0f, gpsListener);
							break;
						case GPS_LOW:
							locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 900000, 2000.0f, gpsListener);
							break;
					}

					reporter.logMessage("Requesting GPS locations");
				}
				
				if (allowNetworkFix)
				{
					reporter.logMessage("Requesting Network locations");
					
					if (networkListener == null)
					{
						networkListener = new NetworkListener(this);
					}

					// Network fixes are requested every 10 s with no distance filter.
					locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0.0f, networkListener);
				}
				
				if (passiveListener == null)
				{
					passiveListener = new PassiveListener(this);
				}

				// Passive updates are registered on every call, carrying fixes requested by any
				// app, with no interval or distance limit.
				locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, passiveListener);

				// Paired with the remove in stopUpdates; a refusal here lands in the catch below.
				locationManager.addGpsStatusListener(gpsStatusListener);
			}
		}
		catch (Exception e)
		{
			// Any failure, such as a SecurityException when location permission is missing, is
			// logged and the remaining registrations are skipped.
			if (reporter != null)
			{
				reporter.logMessage("Error: cannot request location updates: " + e.getMessage());
			}
		}
	}

	public Location getLocation()
	{
		return location;
	}

	void onLocationReceived(Location newLocation)   {
		try
		{
			if (newLocation != null)
			{
				boolean sameAsLast = false;
				boolean betterAccuracy = false;
				boolean recent = false;
				
				if (location != null)
				{
					double newLatitude = newLocation.getLatitude();
					double newLongitude = newLocation.getLongitude();
					
					double latitude = location.getLatitude();
					double longitude = location.getLongitude();
					
					// Coordinates within 0.00011 degrees on both axes count as the same place.
					sameAsLast = (Math.abs(newLatitude- latitude) < 0.00011) && (Math.abs(newLongitude - longitude) < 0.00011);
					betterAccuracy = (newLocation.getAccuracy() > (location.getAccuracy() / 2));
					recent = newLocation.getTime() - location.getTime() < (15 * 60 * 1000);
				}			
				
				// A fix is skipped only when it is at the same place, within 15 minutes of the
				// stored one, and its accuracy value exceeds half the stored one; e.g. with stored
				// accuracy 40, a new 30 at the same spot 1 minute later gives 30 > 20 and is
				// dropped, while 15 would be taken.
				if (location == null || !sameAsLast || !betterAccuracy || !recent)
				{
					location = newLocation;
					// Uses elapsedRealtime so GpsStatusListener can measure fix age on the same
					// clock.
					lastFixTime = SystemClock.elapsedRealtime();
					boolean gotGpsFix = false;
					
					if (newLocation.getProvider() != null && newLocation.getProvider().equals(android.location.LocationManager.GPS_PROVIDER))
					{
						lastGpsLocation = newLocation;
						gotGpsFix = !gpsOnly;		// Updates are not restarted when only GPS fixes are requested
					}
					
					if (location != null)
					{
						LocationProvider provider = LocationProvider.fromName(location.getProvider());
						
						if (provider == LocationProvider.UNKNOWN)
						{
							reporter.logMessage("Unknown LocationProvider: " + location.getProvider());
						}

						// Accuracy, altitude and speed are truncated to int for the reporter.
						reporter.logLocation(location.getLatitude(), location.getLongitude(), (int)location.getAccuracy(), (int)location.getAltitude(), (int)location.getSpeed(), location.getBearing(), provider);
					}
					
					locationFound = true;
					
					// A GPS fix while gpsOnly is false turns off network requests and posts a
					// restart, so the next requestUpdates skips the network provider.
					if (gotGpsFix)
					{
						fixRequested = false;
						handler.post(new RestartTask(this));
					}

					if (!gotFix)
					{
						gotFix = true;
					}
				}
			}
		}
		catch (Exception e)	{
			// An exception ends handling of this fix; fields already set before the throw keep
			// their new values.
			Log.i("DART", "Exception thrown in onLocationChanged:", e);
			reporter.logMessage("Exception thrown in onLocationChanged:" + e.getMessage());
		}
	}
}
