/*
 * Checks how WifiScanner treats the access point it is connected to. Robolectric shadows give
 * WifiManager a connection to "home" and a scan that returns both "home" and "cafe". The test then
 * switches the Wi-Fi NetworkInfo between connected and disconnected on the same scanner. While
 * connected, the nearby list leaves out the AP whose BSSID matches the connection. After the
 * disconnect, there is no connected AP and the nearby list holds both APs in scan order.
 */
package com.velnelor.express.network.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.velnelor.express.network.radio.ConnectionState;
import com.velnelor.express.network.radio.WifiAccessPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiScannerTest {
    @Test
    public void connectedApIsLeftOutOfNearbyUntilDisconnected() {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = app.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(wifi).setConnectionInfo(info);
        // Both APs are on 2412 MHz, at -50 and -60 dBm. The first has the connected BSSID.
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("home", "00:11:22:33:44:55", "", -50, 2412),
                ShadowScanResult.newInstance("cafe", "00:11:22:33:44:66", "", -60, 2412)));
        // The scanner is built before any connectivity state is set, so the two later assertions
        // show it reads the state at each call.
        WifiScanner scanner = new WifiScanner(app);

        wifiState(app, NetworkInfo.State.CONNECTED);
        assertEquals(ConnectionState.CONNECTED, scanner.getConnectionState());
        assertEquals(Arrays.asList("cafe"), nearby(scanner));

        wifiState(app, NetworkInfo.State.DISCONNECTED);
        assertEquals(ConnectionState.DISCONNECTED, scanner.getConnectionState());
        assertNull(scanner.getConnectedAp());
        assertEquals(Arrays.asList("home", "cafe"), nearby(scanner));
    }

    /**
     * Keeps the order of the scanner's list, so the list equality assertions also check order.
     */
    private static List<String> nearby(WifiScanner scanner) {
        List<String> ssids = new ArrayList<>();
        for (WifiAccessPoint ap : scanner.getNearbyAps()) {
            ssids.add(ap.ssid);
        }
        return ssids;
    }

    private static void wifiState(Application app, NetworkInfo.State state) {
        // ShadowNetworkInfo takes both a detailed state and a coarse state, so the coarse one is
        // mapped to its matching detailed value.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }
}
