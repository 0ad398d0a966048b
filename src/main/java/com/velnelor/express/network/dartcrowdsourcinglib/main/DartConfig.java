package com.velnelor.express.network.dartcrowdsourcinglib.main;

public class DartConfig {
    /**
     * Default test interval and the fallback after errors; onCreate also uses it as a day count.
     */
    public static final long MIN_INTERVAL_HOURS = 168;

    /** should we force a speed test? */
    public static boolean forceSpeedTest = false;
}
