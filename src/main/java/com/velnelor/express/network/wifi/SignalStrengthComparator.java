/*
 * Orders Wi-Fi scan results strongest first by signal level.
 */
package com.velnelor.express.network.wifi;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class SignalStrengthComparator implements Comparator {
    final WifiScanner owner;

    SignalStrengthComparator(final WifiScanner wifiScanner) {
        owner = wifiScanner;
    }
    
    @Override
    public final int compare(final Object first, final Object second) {
        final ScanResult firstResult = (ScanResult) first;
        final ScanResult secondResult = (ScanResult) second;
        final Integer firstLevel = Integer.valueOf(firstResult.level);
        final Integer secondLevel = Integer.valueOf(secondResult.level);
        // Negating the ascending compare puts higher levels first: -40 against -70 gives -1, so
        // -40 sorts ahead.
        return -firstLevel.compareTo(secondLevel);
    }
}
