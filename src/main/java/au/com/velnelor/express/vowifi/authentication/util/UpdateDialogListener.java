package au.com.velnelor.express.vowifi.authentication.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

import com.splunk.mint.aa;

/**
 * Result of the forced-update dialog.
 */
final class UpdateDialogListener implements DialogResultListener {

    final Context context;

    UpdateDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDialogResult(int resultCode) {
        // The update button (button1) opens the store listing, as the update notification does.
        // A forced update does not proceed, so every result closes the app.
        if (resultCode == android.R.id.button1) {
            try {
                Uri uri = Uri.parse("market://details?id=" + context.getApplicationInfo().packageName);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                aa.a(e);
            }
        }
        new ExitAppListener(context).onDialogResult(resultCode);
    }
}
