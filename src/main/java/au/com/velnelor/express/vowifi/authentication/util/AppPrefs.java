/*
 * Typed getters and setters over stored app state. The access and refresh tokens come from the
 * Android account store through AppUtil. Flags, strings, numbers and counters go to Diagnostics
 * under fixed string keys, so a getter and its setter stay matched only while both use the same
 * key. The date under onceADay is written when the terms are accepted and read back by
 * AppUtil.showTermsIfNeeded.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import au.com.velnelor.express.vowifi.authentication.security.AccountRole;

/**
 * Application preferences helper class.
 */
public class AppPrefs {

    /**
     * Reads the SERVICE-role token from the account store; AppUtil turns an empty token into null.
     */
    public static String getAccessToken() {
        return AppUtil.getAuthToken(AccountRole.SERVICE);
    }

    public static String getRefreshToken() {
        return AppUtil.getStoredRefreshToken();
    }

    public static boolean isTermsAccepted() {
        return Diagnostics.getFlag("TnC");
    }

    public static void setTermsAccepted(boolean accepted) {
        Diagnostics.setFlag("TnC", accepted);
    }

    public static void setTourShown(boolean shown) {
        Diagnostics.setFlag("Tour", shown);
    }

    public static Boolean getPinHhe() {
        return Diagnostics.getOptionalBoolean("PIN_HHE");
    }

    public static void setPinHhe(boolean pinHhe) {
        Diagnostics.setOptionalBoolean("PIN_HHE", pinHhe);
    }

    public static String getMsisdn() {
        return Diagnostics.getString("MSISDN");
    }

    public static void setImsi(String imsi) {
        Diagnostics.putString("IMSI", imsi);
    }

    public static String getImsi() {
        return Diagnostics.getString("IMSI");
    }

    public static void setMsisdn(String msisdn) {
        // Any number not already starting with 61 loses its first character and gains the prefix,
        // so 0412345678 becomes 61412345678. A null argument throws NullPointerException, and an
        // empty one makes substring(1) throw.
        if (!msisdn.startsWith("61")) {
            Diagnostics.putString("MSISDN", "61" + msisdn.substring(1));
        } else {
            Diagnostics.putString("MSISDN", msisdn);
        }
    }

    public static long getExpireTime() {
        return Diagnostics.getLong("expireTime");
    }

    public static void setExpireTime(long expireTime) {
        Diagnostics.putLong("expireTime", expireTime);
    }

    public static boolean isMavenirProvisioned() {
        return Diagnostics.getBoolean("mavenirProvision");
    }

    public static void setPinCount(int count) {
        Diagnostics.putInt("PIN_COUNT", count);
    }

    public static int getPinCount() {
        return Diagnostics.getInt("PIN_COUNT");
    }

    public static void setChangePinCount(int count) {
        Diagnostics.putInt("CHANGE_PIN_COUNT", count);
    }

    public static int getChangePinCount() {
        return Diagnostics.getInt("CHANGE_PIN_COUNT");
    }

    /**
     * Uses the view-flag calls of Diagnostics rather than setFlag, so this value is written and
     * read apart from the other flags.
     */
    public static void setPinScreenViewed(boolean screenViewed) {
        Diagnostics.setViewFlag("PIN_SCREEN_VIEW", screenViewed);
    }

    public static boolean isPinScreenViewed() {
        return Diagnostics.getViewFlag("PIN_SCREEN_VIEW");
    }

    public static boolean isPreShutDown() {
        return Diagnostics.getFlag("PreShutDown");
    }

    public static void setPreShutDown(boolean preShutDown) {
        Diagnostics.setFlag("PreShutDown", preShutDown);
    }

    public static String getOnceADay() {
        return Diagnostics.getDateString("onceADay");
    }

    /**
     * Expects the dd/MM/yyyy string from AppUtil.getTodayDate, because the terms check compares it
     * by plain string equality.
     */
    public static void setOnceADay(String onceADay) {
        Diagnostics.putDateString("onceADay", onceADay);
    }
}
