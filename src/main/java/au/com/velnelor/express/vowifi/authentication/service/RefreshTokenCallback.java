/*
 * Handles the reply to the token-refresh request started by PeriodicCheckService.refreshToken. The
 * JSON body of a 200 reply goes to AppUtil.storeTokens, while a 400 or 401 clears logs and cancels
 * periodic checks. A null reply or an exception also stops the service.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import au.com.velnelor.express.vowifi.authentication.ApiCallback;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import com.splunk.mint.aa;

import org.json.JSONObject;

import javax.net.ssl.HttpsURLConnection;

class RefreshTokenCallback implements ApiCallback {
  final PeriodicCheckService service;

  RefreshTokenCallback(PeriodicCheckService service) {
    this.service = service;
  }

  public void onStart() {
  }

  public void onResult(HttpResponse httpResponse) {
    try {
      if (null != httpResponse) {
        int statusCode = httpResponse.getStatusCode();
        String responseBody = httpResponse.getBody();
        // There is no default case, so a code such as 500 changes nothing, leaves periodic checks
        // scheduled and falls through to stopSelf.
        switch (statusCode) {
          case HttpsURLConnection.HTTP_OK:
            // Only a 200 body is parsed; an unparsable one goes to the catch.
            JSONObject json = new JSONObject(responseBody);
            AppUtil.storeTokens(json);
            break;
          case HttpsURLConnection.HTTP_BAD_REQUEST:
          case HttpsURLConnection.HTTP_UNAUTHORIZED:
            aa.a(this.service.getString(StringResourceIds.no_ref_token) + statusCode);
            Diagnostics.clearLogs();
            AppUtil.cancelPeriodicCheck(this.service.getBaseContext());
            break;

        }
        // The service is stopped for every status code, after any storing or cancelling above.
        this.service.stopSelf();
      } else {
        aa.a(this.service.getString(StringResourceIds.no_ref_token_null));
        this.service.stopSelf();
      }
    } catch (Exception e) {
      this.service.stopSelf();
      aa.a(e);
    }
  }
}
