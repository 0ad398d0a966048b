/*
 * Keeps one boolean, whether the welcome dialog has been shown, in the private
 * TnCAndTourPreference shared preferences, and reads it as false until it is written.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomeDialogPrefs {

    private Context context;

    // Constructor
    public WelcomeDialogPrefs(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("TnCAndTourPreference", Context.MODE_PRIVATE);
    }

    public boolean hasShownWelcomeDialog() {

        SharedPreferences preferences = getPreferences();
        return preferences.getBoolean("hasShownWelcomeDialog", false);
    }

    public void setWelcomeDialogShown(boolean flag) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("hasShownWelcomeDialog", flag);
        // commit writes to disk before returning, unlike apply.
        editor.commit();
    }
}
