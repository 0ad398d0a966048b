package au.com.velnelor.express.vowifi.authentication;

import android.app.Activity;
import android.content.Intent;

import au.com.velnelor.express.vowifi.authentication.support.ConfirmListener;

/**
 * Once the disclaimer is accepted, the authentication flow replaces the splash screen.
 */
final class StartAuthenticationListener implements ConfirmListener {

    final Activity activity;

    StartAuthenticationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity, AuthenticationActivity.class));
        activity.finish();
    }
}
