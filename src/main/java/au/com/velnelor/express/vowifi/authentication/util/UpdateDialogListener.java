package au.com.velnelor.express.vowifi.authentication.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import au.com.velnelor.express.vowifi.authentication.ClearBackgroundActivities;
import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

import com.splunk.mint.aa;

final class UpdateDialogListener implements DialogResultListener {

    final Context context;

    UpdateDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDialogResult(int resultCode) {
        // The update button (button1) opens the store listing, as the update notification does.
        // A forced update does not proceed, so every result closes the app; on Jelly Bean and
        // later, context must be an Activity or the cast throws.
        if (resultCode == android.R.id.button1) {
            try {
                Uri uri = Uri.parse("market://details?id=" + context.getApplicationInfo().packageName);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                aa.a(e);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ((Activity) context).finishAffinity();
        } else {
            Intent startMain = new Intent(context, ClearBackgroundActivities.class);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(startMain);
        }
    }
}
