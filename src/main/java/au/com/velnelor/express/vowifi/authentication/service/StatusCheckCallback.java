/*
 * Handles the reply to the status check started by PeriodicCheckService. A 200 reply stores the
 * service id and IMSI and then acts on the account status. A 400 or 401 hands over to refreshToken
 * instead of stopping, and every other outcome stops the service. The next PeriodicCheckService
 * start compares the stored IMSI with the device's subscriber id.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import au.com.velnelor.express.vowifi.authentication.ApiCallback;
import au.com.velnelor.express.vowifi.authentication.AuthenticationActivity;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

class StatusCheckCallback implements ApiCallback {
  final PeriodicCheckService service;

  StatusCheckCallback(PeriodicCheckService service) {
    this.service = service;
  }

  public void onStart() {
  }

  public void onResult(HttpResponse httpResponse) {
    try {
      if (null != httpResponse) {
        int statusCode = httpResponse.getStatusCode();
        String responseBody = httpResponse.getBody();
        switch (statusCode) {
          case HttpsURLConnection.HTTP_OK:
            // Only a 200 body is parsed, so a 400 or 401 without JSON still refreshes; an
            // unparsable 200 body ends in the catch and stops the service.
            JSONObject json = new JSONObject(responseBody);
            // Both values are stored before the status is read, so a reply that lacks the status
            // key still updates them before getString throws into the catch.
            AppPrefs.setMsisdn(json.getString(AuthenticationActivity.SERVICE_ID_KEY));
            AppPrefs.setImsi(json.getString(AuthenticationActivity.IMSI_KEY));

            // The status is compared ignoring case. Only the cancelled branch ends periodic checks
            // and calls onDone on the client.
            if (json.getString(AuthenticationActivity.STATUS_KEY)
                      .equalsIgnoreCase(AuthenticationActivity.STATUS_CANCELLED)) {
              Diagnostics.clearLogs();
              ClientHolder.getClient().onDone();
              AppUtil.cancelPeriodicCheck(this.service.getBaseContext());
              AppUtil.showErrorNotification(this.service.getBaseContext());
            } else if (json
                      .getString(AuthenticationActivity.STATUS_KEY)
                      .equalsIgnoreCase(AuthenticationActivity.STATUS_SUSPENDED)
                      || json.getString(AuthenticationActivity.STATUS_KEY)
                                        .equalsIgnoreCase(AuthenticationActivity.STATUS_BARRED)) {
                // Suspended or barred only raises the notification and leaves checks running. Any
                // other status does nothing beyond the stop below.
                AppUtil.showErrorNotification(this.service.getBaseContext());
            }
            this.service.stopSelf();
            break;
          case HttpsURLConnection.HTTP_BAD_REQUEST:
          case HttpsURLConnection.HTTP_UNAUTHORIZED:
            aa.a(this.service.getString(StringResourceIds.no_validate) + statusCode);
            // There is no stopSelf here, so the service stays up until RefreshTokenCallback stops
            // it.
            this.service.refreshToken();
            break;
          default:
            aa.a(this.service.getString(StringResourceIds.no_validate) + statusCode);
            this.service.stopSelf();
        }
      } else {
        this.service.stopSelf();
        aa.a(this.service.getString(StringResourceIds.no_validate_null));
      }
    } catch (Exception e) {
      this.service.stopSelf();
      aa.a(e);
    }
  }
}
