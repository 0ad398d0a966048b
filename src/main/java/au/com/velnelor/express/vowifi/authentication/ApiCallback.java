package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;

/**
 * Callback of a ServiceTask request. Both methods run on the UI thread.
 */
public interface ApiCallback {
    /**
     * Called before the request is sent.
     */
    void onStart();

    /**
     * Called with the answer, or null when the request failed or did not run.
     *
     * @param response status code and body of the answer
     */
    void onResult(HttpResponse response);
}
