package com.splunk.mint;

import android.util.Log;

/**
 * Stand-in for the Splunk MINT crash-report SDK, which no package registry serves. It keeps the
 * two members the app calls and writes what they are given to the Android log instead of sending
 * a crash report.
 */
public final class aa {
    private static final String TAG = "mint";

    private aa() {
    }

    /** Logs a handled exception. */
    public static void a(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** Logs a breadcrumb message. */
    public static void a(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
