/*
 * Reads battery and screen state on demand. Each battery method registers a null receiver for the
 * sticky battery-changed broadcast, which returns the last broadcast intent without keeping a
 * receiver registered, and then reads that intent's extras. Nothing is cached between calls, so
 * every call queries the system again.
 */
package com.velnelor.express.network.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

public final class BatteryMonitor {
    private Context context;

    public BatteryMonitor(Context context) {
        this.context = context;
    }

    public final int getBatteryLevel() {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Missing or invalid values give -1
        if(level < 0 || scale <= 0) {
            return -1;
        }
        // Scales the raw level to a percentage with integer division; e.g. level 37 on scale 50
        // gives 3700 / 50 = 74.
        return ((level * 100 / scale));
    }

    // Boolean true, if device is Plugged in charger or False
    public final boolean isCharging() {
        boolean isCharging = false;
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent != null) {
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // Only USB and AC count here, so wireless charging gives false, as does the -1 default
            // when the extra is absent.
            isCharging = plugged == BatteryManager.BATTERY_PLUGGED_USB ||
                    plugged == BatteryManager.BATTERY_PLUGGED_AC;
        }
        return isCharging;
    }

    // Boolean true, if any power source (USB, AC or wireless) is plugged in
    public final boolean isPowerConnected() {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The default of 0 makes a missing extra read as unplugged; any positive plug value
        // counts.
        return intent != null && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) > 0;
    }

    public final boolean isScreenOn() {

        return ((PowerManager) context.getSystemService( Context.POWER_SERVICE )).isScreenOn();
    }
}
