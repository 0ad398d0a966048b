package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import javax.net.ssl.HttpsURLConnection;

/**
 * SMS Code Request Response Handler
 *
 */
class SmsCodeResponseHandler implements ApiCallback {
    final AuthenticationActivity activity;

    SmsCodeResponseHandler(AuthenticationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStart()  {
    }

    @Override
    public void onResult(HttpResponse response) {
        // On success the code arrives by SMS or is typed, so only a failure is handled here.
        if (response == null || response.getStatusCode() != HttpsURLConnection.HTTP_OK) {
            AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
        }
    }
}
