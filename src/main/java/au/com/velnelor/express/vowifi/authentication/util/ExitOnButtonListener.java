/*
 * Exits the app only when the result is android.R.id.button1, the positive button, and ignores any
 * other result. From Jelly Bean on, it casts the Context to Activity and calls finishAffinity.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import au.com.velnelor.express.vowifi.authentication.ClearBackgroundActivities;
import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

final class ExitOnButtonListener implements DialogResultListener {

    final Context context;

    ExitOnButtonListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDialogResult(int resultCode) {
        if (resultCode == android.R.id.button1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((Activity) context).finishAffinity();
            } else {
                // Before Jelly Bean, NEW_TASK together with CLEAR_TASK empties the existing task,
                // so ClearBackgroundActivities starts alone in it.
                Intent startMain = new Intent(context, ClearBackgroundActivities.class);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(startMain);
            }
        }
    }
}
