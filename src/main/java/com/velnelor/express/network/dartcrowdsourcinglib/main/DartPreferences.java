package com.velnelor.express.network.dartcrowdsourcinglib.main;

import android.content.Context;

/**
 * Reads the app's DART settings. Each PREFKEY_ name is a string resource of the app, looked up by
 * its resource name so that the library needs no generated resource class.
 */
final class DartPreferences {
    private static final String[][] RESOURCE_NAMES = {
            { "PREFKEY_APIKEY", "pApiKey" },
            { "PREFKEY_VERSION", "pVersion" },
            { "PREFKEY_HOMEMCCMNCS", "pHomeMccMnc" },
            { "PREFKEY_UPLOADURL", "pUploadUrl" },
            { "PREFKEY_UPLOADURL_SECURE", "pUploadUrlSecure" },
            { "PREFKEY_AUTOTEST", "pAutoTest" },
            { "PREFKEY_DEBUG", "pDebug" } };

    /**
     * @return The setting's value, or null for a key with no setting.
     */
    static String read(final Context context, final String key) {
        for (final String[] entry : RESOURCE_NAMES) {
            if (entry[0].equals(key)) {
                final int id = context.getResources().getIdentifier(entry[1], "string", context.getPackageName());
                return id == 0 ? null : context.getString(id);
            }
        }
        return null;
    }
}
