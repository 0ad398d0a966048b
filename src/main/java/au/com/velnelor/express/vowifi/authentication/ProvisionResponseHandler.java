/*
 * Handles the provisioning response that returns the subscriber's number and IMSI. On a 200 it
 * saves both, together with the hasMsisdn flag given at construction, and moves the activity on
 * through routeByUpdateFlag. Every failure ends in an error dialog. A 401 that names another
 * carrier gets a separate non-supported-customer message.
 */
package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

/**
 * Get and Save MSISDN Response Handler
 *
 */
class ProvisionResponseHandler implements ApiCallback {
    final AuthenticationActivity activity;
    /**
     * Given by the caller and saved as the pin flag on success; it does not change which branch
     * runs.
     */
    final boolean hasMsisdn;

    ProvisionResponseHandler(AuthenticationActivity activity, boolean hasMsisdn) {
        this.activity=activity;
        this.hasMsisdn=hasMsisdn;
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
                // Parsed before the status check, so a non-JSON body on any status reaches the
                // catch block and the generic dialog.
                JSONObject json = new JSONObject(responseBody);
                if (statusCode == HttpsURLConnection.HTTP_OK) {
                    // The saves happen in order, so if IMSI_KEY is missing the number is already
                    // stored when getString throws, and the generic dialog appears instead of
                    // routing.
                    AppPrefs.setMsisdn(json.getString(AuthenticationActivity.MSISDN_KEY));
                    AppPrefs.setImsi(json.getString(AuthenticationActivity.IMSI_KEY));
                    AppPrefs.setPinHhe(hasMsisdn);
                    // Routing only happens after all three values are saved.
                    activity.routeByUpdateFlag();
                } else if (statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    // This uses contains, not equals: the non_velnelor text only has to appear
                    // somewhere in the error message.
                    if (json.has(AuthenticationActivity.ERROR_MESSAGE_KEY) && json.getString(AuthenticationActivity.ERROR_MESSAGE_KEY).contains(activity.getString(StringResourceIds.error_message_non_velnelor))) {
                        // Service of another carrier
                        aa.a(activity.getString(StringResourceIds.no_provision_non_velnelor) + statusCode);
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_non_supported_customers), activity);
                    } else {
                        // A 401 whose error message key is missing, or does not contain the
                        // non_velnelor text, is treated like any other failed provision.
                        aa.a(activity.getString(StringResourceIds.no_provision) + statusCode);
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                    }
                } else {
                    aa.a(activity.getString(StringResourceIds.no_provision) + statusCode);
                    AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                }
            } else {
                aa.a(activity.getString(StringResourceIds.no_provision_null));
                AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
            }
        } catch (Exception e) {
            aa.a(e);
            AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
        }
    }
}
