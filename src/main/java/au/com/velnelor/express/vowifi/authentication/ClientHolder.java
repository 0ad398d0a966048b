package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.util.ResponseCallback;

/**
 * Client Origin Holder
 *
 */
public class ClientHolder {

    /**
     * Client callback. Until SplashActivity sets one, it answers nobody.
     */
    private static ResponseCallback client = new AuthenticatorClient(null);

    /**
     * Get the client callback
     *
     * @return client callback
     */
    public static ResponseCallback getClient() {
        return client;
    }

    /**
     * Set the client callback
     *
     * @param responseCallback client callback
     */
    public static void setClient(ResponseCallback responseCallback) {
        client = responseCallback;
    }
}
