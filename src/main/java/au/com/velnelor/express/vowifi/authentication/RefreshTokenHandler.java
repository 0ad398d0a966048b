/*
 * Handles the refresh-token response. A 200 stores the new tokens, restarts the periodic check and
 * its expiry time, then routes on. A 400 or 401 clears diagnostics, stops the periodic check and
 * sends the activity back to SIM validation. Other statuses, a null response or an exception show
 * the generic error dialog.
 */
package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

/**
 * Refresh Token Response Handler
 *
 */
class RefreshTokenHandler implements ApiCallback {
    final AuthenticationActivity activity;

    RefreshTokenHandler(AuthenticationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStart()  {
    }

    @Override
    public void onResult(HttpResponse response) {
        try {
            if (response != null) {
                int statusCode = response.getStatusCode();
                String responseBody = response.getBody();
                if (statusCode == HttpsURLConnection.HTTP_OK) {
                    // Only a 200 body is parsed, so a 400 or 401 without JSON still reaches the
                    // SIM validation path.
                    JSONObject json = new JSONObject(responseBody);
                    AppUtil.storeTokens(json);

                    // Reschedule the periodic check
                    AppUtil.cancelPeriodicCheck(activity);
                    // The stored expiry uses the same CHECK_INTERVAL from the current time,
                    // keeping the saved deadline in line with the new schedule. For example, an
                    // interval of one hour set at 10:00 gives an expiry of 11:00.
                    AppUtil.schedulePeriodicCheck(activity, AppUtil.CHECK_INTERVAL);
                    AppPrefs.setExpireTime(System.currentTimeMillis() + AppUtil.CHECK_INTERVAL);

                    // OK to proceed
                    activity.routeByUpdateFlag();
                } else if (statusCode == HttpsURLConnection.HTTP_BAD_REQUEST || statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    aa.a(activity.getString(StringResourceIds.no_ref_token) + statusCode);
                    // On a 400 or 401 the periodic check is cancelled without being rescheduled,
                    // so none is left scheduled from here while validateSim restarts from SIM
                    // validation.
                    Diagnostics.reset();

                    AppUtil.cancelPeriodicCheck(activity);
                    activity.validateSim();
                } else {
                    aa.a(activity.getString(StringResourceIds.no_ref_token) + statusCode);
                    AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                }
            } else {
                aa.a(activity.getString(StringResourceIds.no_ref_token_null));
                AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
            }
        } catch (Exception e) {
            aa.a(e);
            AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
        }
    }
}
