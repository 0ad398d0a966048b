package au.com.velnelor.express.vowifi.authentication.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in SharedPreferences reached through AppUtil.getContext(), so
 * AppUtil.setContext must run first. View flags have a store of their own. The keys are the ones
 * AppPrefs uses.
 */
public class Diagnostics {

    private static SharedPreferences getPreferences() {
        return AppUtil.getContext().getSharedPreferences("Diagnostics", Context.MODE_PRIVATE);
    }

    private static SharedPreferences getViewPreferences() {
        return AppUtil.getContext().getSharedPreferences("DiagnosticsView", Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never written.
     */
    public static boolean getFlag(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void setFlag(String key, boolean flag) {
        getPreferences().edit().putBoolean(key, flag).commit();
    }

    /**
     * Null when the key was never written, so "not set" differs from false.
     */
    public static Boolean getOptionalBoolean(String key) {
        SharedPreferences preferences = getPreferences();
        if (!preferences.contains(key)) {
            return null;
        }
        return preferences.getBoolean(key, false);
    }

    public static void setOptionalBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    /**
     * Null when the key was never written.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public static long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static boolean getViewFlag(String key) {
        return getViewPreferences().getBoolean(key, false);
    }

    public static void setViewFlag(String key, boolean flag) {
        getViewPreferences().edit().putBoolean(key, flag).commit();
    }

    /**
     * Null when the key was never written.
     */
    public static String getDateString(String key) {
        return getPreferences().getString(key, null);
    }

    public static void putDateString(String key, String date) {
        getPreferences().edit().putString(key, date).commit();
    }

    /**
     * Drops the session values: MSISDN, IMSI and expiry time. The tokens in the account stay.
     */
    public static void clearLogs() {
        getPreferences().edit().remove("MSISDN").remove("IMSI").remove("expireTime").commit();
    }

    /**
     * Drops the session values and the account.
     */
    public static void reset() {
        clearLogs();
        clearAccountData();
    }

    /**
     * Removes the account, and with it the tokens, the PIN and the update flag.
     */
    public static void clearAccountData() {
        AppUtil.removeAccount();
    }

    /**
     * Drops both PIN failure counters and the PIN screen flag.
     */
    public static void clearPinData() {
        getPreferences().edit().remove("PIN_COUNT").remove("CHANGE_PIN_COUNT").commit();
        getViewPreferences().edit().remove("PIN_SCREEN_VIEW").commit();
    }

    /**
     * Empties every store and removes the account.
     */
    public static void clearAll() {
        getPreferences().edit().clear().commit();
        getViewPreferences().edit().clear().commit();
        clearAccountData();
    }
}
