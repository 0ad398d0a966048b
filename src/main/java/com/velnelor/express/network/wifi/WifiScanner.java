package com.velnelor.express.network.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.util.Collections;
import java.util.List;

/**
 * Each getConnectionState call refreshes the fields; the getters return results from the latest
 * call, and are null or 0 before the first and while Wi-Fi is disabled.
 */
public final class WifiScanner {
    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;

    private String ssid = "";
    private WifiAccessPoint connectedAp = null;
    private short nearbyCount = 0;
    private WifiAccessPoint[] nearbyAps = null;

    public WifiScanner(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public ConnectionState getConnectionState() {
        ConnectionState connectionState = ConnectionState.DISABLED;

        if (wifiManager.isWifiEnabled()) {
            try {
                // An exception before connectionState is set leaves it DISABLED even though Wi-Fi
                // is enabled; a null NetworkInfo counts as disconnected.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // getSSID puts a UTF-8 name in quotes, scan results do not; the quotes are
                    // dropped so the name matches the scan below.
                    connectedAp = new WifiAccessPoint(wifiInfo.getSSID().replaceAll("^\"(.*)\"$", "$1"),
                            WifiAccessPoint.parseBssid(wifiInfo.getBSSID()),
                            wifiInfo.getRssi());
                    connectionState = ConnectionState.CONNECTED;
                } else {
                    connectedAp = null;
                    connectionState = ConnectionState.DISCONNECTED;
                }

                // Add up to three of the strongest nearby APs, ignoring the connected one (if it exists).
                int nearestCount = 0;
                List<ScanResult> scanList = wifiManager.getScanResults();
                // Sorting strongest first means the first three kept are the three strongest; the
                // list from getScanResults is sorted in place.
                Collections.sort(scanList, new SignalStrengthComparator(this));
                // nearbyCount is the full scan size, connected network included, not the 0 to 3
                // entries kept in nearbyAps.
                nearbyCount = (short) scanList.size();

                // At most three entries are stored; the break after the third keeps the index in
                // range.
                WifiAccessPoint[] scanCacheArray = new WifiAccessPoint[4];

                for (int i = 0; i < nearbyCount; i++) {
                    ScanResult item = scanList.get(i);

                    // Matching is by SSID, so every access point sharing the connected network's
                    // name is skipped, not just the connected one.
                    if ((connectedAp == null) || ((connectedAp != null) && (!connectedAp.ssid.equals(item.SSID)))) {
                        scanCacheArray[nearestCount++] = new WifiAccessPoint(item.SSID, WifiAccessPoint.parseBssid(item.BSSID),
                                item.level);
                        if (nearestCount >= 3)
                            break;
                    }
                }

                // Sized to the number found, so getNearbyAps has length 0 to 3; an exception in
                // the loop keeps the previous array.
                nearbyAps = new WifiAccessPoint[nearestCount];
                for (int i = 0; i < nearestCount; i++) {
                    nearbyAps[i] = scanCacheArray[i];
                }

            } catch (Exception e) {
                Log.e("DART", "Exception in isWifiConnected: ", e);
            }
        } else {
            connectedAp = null;
            nearbyCount = 0;
            nearbyAps = null;
            connectionState = ConnectionState.DISABLED;
        }

        return connectionState;
    }

    public WifiAccessPoint getConnectedAp() {
        return connectedAp;
    }

    public WifiAccessPoint[] getNearbyAps() {
        return nearbyAps;
    }

    public short getNearbyCount() {
        return nearbyCount;
    }
}
