package au.com.velnelor.express.vowifi.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.velnelor.express.vowifi.authentication.util.BinarySMSReceiver;

/**
 * Receives the code that BinarySMSReceiver picked up from the data SMS and sends the token
 * request with it, as the continue button does with a typed code.
 */
class SmsCodeReceiver extends BroadcastReceiver {

    final AuthenticationActivity activity;
    final String msisdn;

    SmsCodeReceiver(AuthenticationActivity activity, String msisdn) {
        this.activity = activity;
        this.msisdn = msisdn;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.showFragmentAndRequest(msisdn, intent.getStringExtra(BinarySMSReceiver.smsMessageKey),
                !msisdn.equals(""));
    }
}
