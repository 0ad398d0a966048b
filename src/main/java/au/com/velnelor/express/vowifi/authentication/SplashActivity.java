package au.com.velnelor.express.vowifi.authentication;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;

import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

/**
 * Launcher, and the activity that VoWifiAccountAuthenticator.addAccount hands to AccountManager.
 * It shows the DART disclaimer (at most once a day) before the authentication flow starts; when
 * roaming it shows the roaming message instead, and the app closes.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splash_activity);
        AppUtil.setContext(this);

        // The flow's result goes to the response this activity was started with, if any.
        AccountAuthenticatorResponse response =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        ClientHolder.setClient(new AuthenticatorClient(response));

        boolean roaming = AppUtil.isRoaming(this);
        AppUtil.showTermsIfNeeded(!roaming,
                getString(roaming ? StringResourceIds.message_roaming_error : StringResourceIds.dart_disclaimer),
                this, new StartAuthenticationListener(this));
    }
}
