package au.com.velnelor.express.vowifi.authentication.service;

import android.content.Context;

import au.com.velnelor.express.vowifi.authentication.AuthenticationActivity;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.support.EnvConfig;
import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The backend calls, one per ServiceTask request. Each sends JSON and returns the status code and
 * the body of the answer, the error body for a 4xx or 5xx. The hosts come from EnvConfig; calls
 * made for a registered device carry the SERVICE access token as bearer. Failures to connect
 * throw, and ServiceTask turns them into a null response.
 */
public class AuthService {

    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * Request 1: asks the backend to send the SMS code.
     *
     * @param msisdn the stored MSISDN; null or empty on a first registration
     */
    public static HttpResponse sendMsisdn(String msisdn) throws IOException, JSONException {
        JSONObject body = subscriber(msisdn != null && !msisdn.equals(""), msisdn);
        return send("POST", EnvConfig.getInstance().getHost() + "/sms-code", body, false);
    }

    /**
     * Request 2: the update check for this app version.
     */
    public static HttpResponse getConfig() throws IOException {
        return send("GET", EnvConfig.getInstance().getHost() + "/config?version="
                + AppUtil.getAppVersion(AppUtil.getContext()), null, false);
    }

    /**
     * Request 3: a token for a user name and password.
     */
    public static HttpResponse authenticate(String username, String password, boolean hasMsisdn)
            throws IOException, JSONException {
        JSONObject body = subscriber(hasMsisdn, username);
        body.put("grant_type", "password");
        body.put("password", password);
        return send("POST", EnvConfig.getInstance().getHost() + "/oauth/token", body, false);
    }

    /**
     * Request 4: hands a device token to the backend.
     */
    public static HttpResponse sendToken(String token) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("token", token);
        return send("POST", EnvConfig.getInstance().getHost() + "/device/token", body, true);
    }

    /**
     * Request 5: the token request with the SMS code.
     */
    public static HttpResponse requestTokens(String msisdn, String code, boolean hasMsisdn)
            throws IOException, JSONException {
        JSONObject body = subscriber(hasMsisdn, msisdn);
        body.put("grant_type", "sms_code");
        body.put("code", code);
        return send("POST", EnvConfig.getInstance().getHost() + "/oauth/token", body, false);
    }

    /**
     * Request 6: provisioning. It goes through header enrichment, where the network names the
     * subscriber's number; the answer holds the MSISDN and the IMSI.
     */
    public static HttpResponse provision(Context context, boolean hasMsisdn, String msisdn)
            throws IOException, JSONException {
        JSONObject body = subscriber(hasMsisdn, msisdn);
        body.put("appVersion", AppUtil.getAppVersion(context));
        return send("POST", EnvConfig.getInstance().getHheHost() + "/provision", body, true);
    }

    /**
     * Request 7: the state of the service of the SIM with this IMSI.
     */
    public static HttpResponse validateDevice(String imsi) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put(AuthenticationActivity.IMSI_KEY, imsi);
        return send("POST", EnvConfig.getInstance().getHost() + "/device/validate", body, true);
    }

    /**
     * Request 8: new tokens for the stored refresh token.
     */
    public static HttpResponse refreshToken() throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("grant_type", "refresh_token");
        body.put("refresh_token", AppUtil.getStoredRefreshToken());
        return send("POST", EnvConfig.getInstance().getHost() + "/oauth/token", body, false);
    }

    /**
     * Request 9: the details of the subscriber's service.
     */
    public static HttpResponse getServiceDetails() throws IOException {
        return send("GET", EnvConfig.getInstance().getHost() + "/service", null, true);
    }

    /**
     * Request 10: the state of the subscriber's account.
     */
    public static HttpResponse getAccountStatus() throws IOException {
        return send("GET", EnvConfig.getInstance().getHost() + "/account/status", null, true);
    }

    /**
     * Request 11: revokes the stored refresh token and the access token it belongs to.
     */
    public static HttpResponse revokeTokens() throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("refresh_token", AppUtil.getStoredRefreshToken());
        return send("POST", EnvConfig.getInstance().getHost() + "/oauth/revoke", body, true);
    }

    /**
     * Names the subscriber: by MSISDN when one is known, else (a first registration) by the SIM's
     * IMSI.
     */
    private static JSONObject subscriber(boolean hasMsisdn, String msisdn) throws JSONException {
        JSONObject body = new JSONObject();
        if (hasMsisdn) {
            body.put(AuthenticationActivity.MSISDN_KEY, msisdn);
        } else {
            body.put(AuthenticationActivity.IMSI_KEY, AppUtil.getSubscriberId());
        }
        return body;
    }

    private static HttpResponse send(String method, String url, JSONObject body, boolean bearer)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("Accept", "application/json");
            if (bearer) {
                connection.setRequestProperty("Authorization",
                        "Bearer " + AppUtil.getAuthToken(AccountRole.SERVICE));
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            HttpResponse response = new HttpResponse();
            response.setStatusCode(connection.getResponseCode());
            InputStream in = response.getStatusCode() < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            response.setBody(read(in));
            return response;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The whole stream as UTF-8 text; "" for no stream.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
