package au.com.velnelor.express.vowifi.authentication;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import au.com.velnelor.express.vowifi.authentication.fragment.LoadingFragment;
import au.com.velnelor.express.vowifi.authentication.fragment.SmsFragment;
import au.com.velnelor.express.vowifi.authentication.pin.CreateOrChangePinActivity;
import au.com.velnelor.express.vowifi.authentication.pin.EnterPinActivity;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import com.splunk.mint.aa;

/**
 * Registration and login flow: update check, SIM and network checks, then either the validation
 * of a registered device or the SMS code registration, and at the end the PIN screens.
 */
public class AuthenticationActivity extends FragmentActivity {

    /**
     * JSON keys and values of the backend's answers. MSISDN_KEY is also the SmsFragment argument
     * that holds the stored MSISDN ("" when none).
     */
    public static final String MSISDN_KEY = "msisdn";
    public static final String IMSI_KEY = "imsi";
    public static final String SERVICE_ID_KEY = "serviceId";
    public static final String STATUS_KEY = "status";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_SUSPENDED = "suspended";
    public static final String STATUS_BARRED = "barred";
    public static final String ERROR_KEY = "error";
    public static final String ERROR_DESCRIPTION_KEY = "error_description";
    public static final String CODE_KEY = "code";
    public static final String MESSAGE_KEY = "message";
    public static final String ERROR_MESSAGE_KEY = "errorMessage";
    public static final String FORCE_UPGRADE_KEY = "forceUpgrade";
    public static final String UPDATE_AVAILABLE_KEY = "updateAvailable";
    public static final String DESCRIPTION_KEY = "description";
    public static final String TITLE_KEY = "title";

    /**
     * The action BinarySMSReceiver rebroadcasts a received code under.
     */
    public static final String SMS_RECEIVER_ACTION = "au.com.velnelor.express.vowifi.SMS_CODE";

    /**
     * Registered only while a code is awaited.
     */
    private BroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.loading_activity);
        AppUtil.setContext(this);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, new LoadingFragment()).commit();
        }

        // Update check first; ConfigResponseHandler goes on to checkSimAndNetwork.
        ServiceTask task = new ServiceTask(new ConfigResponseHandler(this));
        task.execute(2);
    }

    @Override
    protected void onDestroy() {
        unregisterSmsReceiver();
        super.onDestroy();
    }

    /**
     * A registered device with the same SIM is validated; anything else registers.
     */
    final void checkSimAndNetwork() {
        String imsi = AppUtil.getSubscriberId();
        if (imsi == null) {
            AppUtil.showInfoDialog(getString(StringResourceIds.title_error), getString(StringResourceIds.message_no_sim_inserted), this);
        } else if (!AppUtil.isNetworkConnected()) {
            AppUtil.showInfoDialog(getString(StringResourceIds.title_error), getString(StringResourceIds.no_network), this);
        } else if (AppUtil.getAuthToken(AccountRole.SERVICE) != null && imsi.equals(AppPrefs.getImsi())) {
            ServiceTask task = new ServiceTask(new ValidateResponseHandler(this));
            task.execute(7);
        } else {
            validateSim();
        }
    }

    /**
     * A new or changed SIM drops what was stored for the previous one, so that the registration
     * names the subscriber by the new SIM.
     */
    final void validateSim() {
        if (!AppUtil.getSubscriberId().equals(AppPrefs.getImsi())) {
            Diagnostics.reset();
        }
        startRegistration(false);
    }

    /**
     * Shows the code screen (kept as it is on a resend) and asks the backend to send the code.
     *
     * @param resend true when the code screen is already shown
     */
    public void startRegistration(boolean resend) {
        String msisdn = AppPrefs.getMsisdn() == null ? "" : AppPrefs.getMsisdn();
        unregisterSmsReceiver();
        smsReceiver = new SmsCodeReceiver(this, msisdn);
        registerReceiver(smsReceiver, new IntentFilter(SMS_RECEIVER_ACTION));

        if (!resend) {
            SmsFragment smsFragment = new SmsFragment();
            Bundle arguments = new Bundle();
            arguments.putString(MSISDN_KEY, msisdn);
            smsFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(ViewIds.fragment_container, smsFragment).commit();
        }

        ServiceTask task = new ServiceTask(new SmsCodeResponseHandler(this));
        task.setMsisdn(AppPrefs.getMsisdn());
        task.execute(1);
    }

    /**
     * Harmless when no receiver is registered.
     */
    final void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * Token request with the code, received or typed.
     */
    public void showFragmentAndRequest(String msisdn, String code, boolean hasMsisdn) {
        ((SmsFragment) getSupportFragmentManager().findFragmentById(ViewIds.fragment_container)).showLoading();
        ServiceTask task = new ServiceTask(new AuthResponseHandler(this, hasMsisdn, msisdn));
        task.setCredentials(msisdn, code, hasMsisdn);
        task.execute(5);
    }

    /**
     * Provisioning, once the tokens are stored.
     */
    final void verifyCode(boolean hasMsisdn, String msisdn) {
        ServiceTask task = new ServiceTask(new ProvisionResponseHandler(this, hasMsisdn));
        task.setHasMsisdn(hasMsisdn);
        task.setPrimary(msisdn);
        task.execute(6);
    }

    /**
     * Token refresh, after the validation refused the access token.
     */
    final void fetchServiceDetails() {
        ServiceTask task = new ServiceTask(new RefreshTokenHandler(this));
        task.execute(8);
    }

    /**
     * With the update flag set, PIN login when a PIN is stored, else PIN creation.
     */
    final void routeByUpdateFlag() {
        if ("true".equals(AppUtil.getUpdateFlag())) {
            if (AppUtil.getPin() != null) {
                startActivity(new Intent(this, EnterPinActivity.class));
            } else {
                startActivity(new Intent(this, CreateOrChangePinActivity.class));
            }
            finish();
        } else {
            aa.a(getString(StringResourceIds.no_update_flag));
            AppUtil.showInfoDialog(getString(StringResourceIds.title_error), getString(StringResourceIds.message_generic_error), this);
        }
    }
}
