/*
 * Runs one API call off the main thread and passes the result to an ApiCallback. onPreExecute
 * calls the listener's onStart, and doInBackground hands the integer code to runRequest, which
 * picks the AuthService call. onPostExecute then gives the response to onResult through
 * deliverResult. Values a request needs must be set through the setters before execute, since the
 * background thread reads them from fields.
 */
package au.com.velnelor.express.vowifi.authentication;

import android.os.AsyncTask;

import au.com.velnelor.express.vowifi.authentication.service.AuthService;
import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import com.splunk.mint.aa;

/**
 * AsyncTask that runs the API request selected by its first parameter
 * and hands the result to the callback.
 *
 */
public class ServiceTask extends AsyncTask<Integer, Void, HttpResponse> {

    /**
     * Must be non-null: onPreExecute and deliverResult call it without a check.
     */
    private ApiCallback listener = null;
    private String primary;
    private String secondary;
    private boolean hasMsisdn;
    private String token;
    private String msisdn;
    private String username;
    private String password;

    @Override
    protected HttpResponse doInBackground(Integer...param) {
        return runRequest(param);
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        deliverResult(result);
    }

    public ServiceTask(ApiCallback listener) {
        this.listener = listener;
    }

    protected void setToken(String token) {
        this.token = token;
    }

    /**
     * primary and secondary feed request 5, and primary also feeds 6; user and pass are also the
     * username and password of request 3. hasMsisdn is shared by requests 3, 5 and 6.
     */
    protected void setCredentials(String user, String pass, boolean hasMsisdn) {
        this.primary = user;
        this.secondary = pass;
        this.username = user;
        this.password = pass;
        this.hasMsisdn = hasMsisdn;
    }

    protected void setHasMsisdn(boolean hasMsisdn) {
        this.hasMsisdn = hasMsisdn;
    }

    /**
     * Changes only primary, so requests 5 and 6 see the new value while request 3 keeps the
     * username from setCredentials.
     */
    protected void setPrimary(String user) {
        this.primary = user;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Codes 1 to 11 each map to one AuthService call. Any other code returns null, as do an empty
     * array (param[0] throws) and a null first element (unboxing throws); callbacks receive that
     * null as their response.
     */
    protected HttpResponse runRequest(Integer...param) {
        try {
            switch (param[0]) {
                case 1:
                    return AuthService.sendMsisdn(msisdn);
                case 2:
                    return AuthService.getConfig();
                case 3:
                    return AuthService.authenticate(username, password, hasMsisdn);
                case 4:
                    return AuthService.sendToken(token);
                case 5:
                    return AuthService.requestTokens(primary, secondary, hasMsisdn);
                case 6:
                    return AuthService.provision(AppUtil.getContext(), hasMsisdn, primary);
                case 7:
                    return AuthService.validateDevice(AppUtil.getSubscriberId());
                case 8:
                    return AuthService.refreshToken();
                case 9:
                    return AuthService.getServiceDetails();
                case 10:
                    return AuthService.getAccountStatus();
                case 11:
                    return AuthService.revokeTokens();
                default:
                    break;
            }
        } catch (Exception e) {
            // Exceptions from the service calls are caught here too, so the callback gets null
            // rather than the task failing.
            aa.a(e);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onStart();
    }

    protected void deliverResult(HttpResponse result) {
        listener.onResult(result);
    }
}
