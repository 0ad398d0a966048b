/*
 * Handles the response to the token request. On success it stores the returned tokens and moves
 * the activity on to code verification; on any failure it shows an error dialog titled
 * title_error. Before the request runs, onStart unregisters the activity's SMS receiver. The body
 * is parsed as JSON before the status is looked at, so a body that is not JSON sends every status,
 * success included, to the catch block and its generic message.
 */
package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

/**
 * Token request response handler
 *
 */
class AuthResponseHandler implements ApiCallback {
    final AuthenticationActivity activity;
    /**
     * hasMsisdn and msisdn are not read here; they go unchanged to verifyCode once the tokens are
     * stored.
     */
    final boolean hasMsisdn;
    final String msisdn;

    AuthResponseHandler(AuthenticationActivity activity, boolean hasMsisdn, String msisdn) {
        this.activity = activity;
        this.hasMsisdn = hasMsisdn;
        this.msisdn = msisdn;
    }

    @Override
    public void onStart() {
        activity.unregisterSmsReceiver();
    }

    @Override
    public void onResult(HttpResponse response) {
        try {
            if (response != null) {
                int statusCode = response.getStatusCode();
                String responseBody = response.getBody();
                // Parsing throws for an empty or non-JSON body; the exception is caught below and
                // becomes the generic error dialog.
                JSONObject json = new JSONObject(responseBody);
                if (response.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                    // Tokens are stored before verifyCode runs, so verification comes after them.
                    // If storing throws, verifyCode is skipped and the generic dialog appears.
                    AppUtil.storeTokens(json);
                    activity.verifyCode(hasMsisdn, msisdn);
                } else if (statusCode == HttpsURLConnection.HTTP_BAD_REQUEST) {
                    // getString throws when either key is absent, so a 400 without error or
                    // error_description ends in the generic dialog through the catch block.
                    String error = json.getString(AuthenticationActivity.ERROR_KEY);
                    String errorDesc = json.getString(AuthenticationActivity.ERROR_DESCRIPTION_KEY);

                    aa.a(activity.getString(StringResourceIds.no_token) + statusCode);

                    // The suspended-or-cancelled message needs both matches, each ignoring case;
                    // an invalid grant with any other description gets the generic message.
                    if (error.equalsIgnoreCase(activity.getString(StringResourceIds.error_invalid_grant)) && errorDesc.equalsIgnoreCase(activity.getString(StringResourceIds.error_description_account_disabled))) {
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_suspended_or_cancelled), activity);
                    } else {
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                    }
                } else if (statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
                    aa.a(activity.getString(StringResourceIds.no_token) + statusCode);

                    // Unlike the 400 branch, each key is checked with has first, so a 401 lacking
                    // both keys reaches the generic message without an exception. A code starting
                    // with the csce_tag text, or an exact match on the message, is enough to show
                    // the non-supported message.
                    if ((json.has(AuthenticationActivity.CODE_KEY) && json.getString(AuthenticationActivity.CODE_KEY).startsWith(activity.getString(StringResourceIds.csce_tag))) || (json.has(AuthenticationActivity.MESSAGE_KEY) && json.getString(AuthenticationActivity.MESSAGE_KEY).equals(activity.getString(StringResourceIds.message_non_supported_customers)))) {
                        // CSCE tag or message -- Not Supported Customer Type
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_non_supported_customers), activity);
                    } else {
                        AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                    }
                } else { // Other status code
                    aa.a(activity.getString(StringResourceIds.no_token) + statusCode);
                    AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
                }
            } else { // Response is null
                aa.a(activity.getString(StringResourceIds.no_token_null));
                AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
            }
        } catch (Exception e) {
            aa.a(e);
            AppUtil.showInfoDialog(activity.getString(StringResourceIds.title_error), activity.getString(StringResourceIds.message_generic_error), activity);
        }
    }
}
