/*
 * Handles the device-validation response. A 200 saves the service id as the number and also saves
 * the IMSI. It then either restarts SIM validation when the status is cancelled, or reschedules
 * the periodic check and routes on. A 400 or 401 sends the activity to fetchServiceDetails, and
 * anything else shows the generic error dialog.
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
 * Device Validation Response Handler
 *
 */
class ValidateResponseHandler implements ApiCallback {
    final AuthenticationActivity activity;

    ValidateResponseHandler(AuthenticationActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(HttpResponse response) {
        try {
            if (response != null) {
                int statusCode = response.getStatusCode();
                String responseBody = response.getBody();
                if (statusCode == HttpsURLConnection.HTTP_OK) {
                    // Only a 200 body is read, so a 400 or 401 without JSON still leads on.
                    JSONObject json = new JSONObject(responseBody);
                    // The number and IMSI are saved before the status is read, so they are stored
                    // even for a cancelled service. A missing status key throws after both saves
                    // and ends in the error dialog.
                    AppPrefs.setMsisdn(json.getString(AuthenticationActivity.SERVICE_ID_KEY));
                    AppPrefs.setImsi(json.getString(AuthenticationActivity.IMSI_KEY));

                    // The comparison ignores case, so a status matching STATUS_CANCELLED in any
                    // letter case resets diagnostics and goes back to validateSim without touching
                    // the periodic check.
                    if (json.getString(AuthenticationActivity.STATUS_KEY).equalsIgnoreCase(AuthenticationActivity.STATUS_CANCELLED)) {
                        Diagnostics.reset();
                        activity.validateSim();
                    } else {
                        // Reschedule the periodic check
                        AppUtil.cancelPeriodicCheck(activity);
                        AppUtil.schedulePeriodicCheck(activity, AppUtil.CHECK_INTERVAL);
                        // The expiry is set to the same CHECK_INTERVAL from now as the new
                        // schedule, so both refer to one deadline.
                        AppPrefs.setExpireTime(System.currentTimeMillis() + AppUtil.CHECK_INTERVAL);

                        // OK to proceed
                        activity.routeByUpdateFlag();
                    }
                } else if (statusCode == HttpsURLConnection.HTTP_BAD_REQUEST || statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    aa.a(activity.getString(StringResourceIds.no_validate) + statusCode);
                    // Rejection here is not shown as an error; the flow tries fetchServiceDetails
                    // instead.
                    activity.fetchServiceDetails();
                } else {
                    aa.a(activity.getString(StringResourceIds.no_validate) + statusCode);
                    AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                }
            } else {
                aa.a(activity.getString(StringResourceIds.no_validate_null));
                AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
            }
        } catch (Exception e) {
            aa.a(e);
            AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
        }
    }
}
