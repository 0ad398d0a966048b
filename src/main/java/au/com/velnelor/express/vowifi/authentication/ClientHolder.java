package au.com.velnelor.express.vowifi.authentication;

import au.com.velnelor.express.vowifi.authentication.util.ResponseCallback;

/**
 * Client Origin Holder
 *
 */
public class ClientHolder {

    /**
     * Client callback
     */
    private static ResponseCallback client;

    /**
     * Get the client callback
     *
     * @return client callback
     */
    public static ResponseCallback getClient() {
        // Nothing in this class assigns client, so callers must handle a null return.
        return client;
    }
}
