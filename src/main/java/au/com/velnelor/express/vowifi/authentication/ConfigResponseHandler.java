/*
 * Handles the update-check response and decides whether startup may go on. Only a 200 that reports
 * both a forced upgrade and an available update stops the flow at the update dialog. Every other
 * outcome, including errors, null responses and bad JSON, calls checkSimAndNetwork so the app
 * continues.
 */
package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

/**
 * Check for Update Response Handler
 *
 */
class ConfigResponseHandler implements ApiCallback {
    final AuthenticationActivity activity;

    ConfigResponseHandler(AuthenticationActivity activity) {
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
                // Parsing comes before the status check, but a failure here only lands in the
                // catch block, which proceeds as well.
                JSONObject json = new JSONObject(responseBody);
                if (statusCode == HttpsURLConnection.HTTP_OK) {
                    boolean forceUpdate = json.getBoolean(AuthenticationActivity.FORCE_UPGRADE_KEY);
                    boolean updateAvailable = json.getBoolean(AuthenticationActivity.UPDATE_AVAILABLE_KEY);

                    String description = "";
                    String title = "";
                    // title and description are read only when an update is available. If either
                    // key is missing, the exception skips even a forced update and the app
                    // proceeds.
                    if (updateAvailable) {
                        description = json.getString(AuthenticationActivity.DESCRIPTION_KEY);
                        title = json.getString(AuthenticationActivity.TITLE_KEY);
                    }
                    // forceUpdate true with updateAvailable false falls through to the last branch
                    // and proceeds with no dialog.
                    if (forceUpdate && updateAvailable) {
                        AppUtil.showUpdateDialog(activity, title, description);
                    } else if (!forceUpdate && updateAvailable) {
                        AppUtil.showUpdateNotification(activity, title, description);

                        // OK to proceed
                        activity.checkSimAndNetwork();
                    } else {
                        // OK to proceed
                        activity.checkSimAndNetwork();
                    }
                } else {
                    // OK to proceed
                    activity.checkSimAndNetwork();
                }
            } else {
                // OK to proceed
                activity.checkSimAndNetwork();
            }
        } catch (Exception e) {
            aa.a(e);
            // OK to proceed
            activity.checkSimAndNetwork();
        }
    }
}
