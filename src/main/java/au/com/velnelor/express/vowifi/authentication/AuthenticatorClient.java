package au.com.velnelor.express.vowifi.authentication;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import au.com.velnelor.express.vowifi.authentication.util.ResponseCallback;

/**
 * The client that ClientHolder holds: it hands the results to the AccountAuthenticatorResponse
 * that SplashActivity was started with. Without one it has nobody to tell.
 */
final class AuthenticatorClient implements ResponseCallback {

    private AccountAuthenticatorResponse response;

    AuthenticatorClient(AccountAuthenticatorResponse response) {
        this.response = response;
    }

    @Override
    public void onResponse(Bundle result) {
        if (response != null) {
            response.onResult(result);
        }
    }

    /**
     * Ends the response: the account manager's caller is told that the flow is over, and nothing
     * is handed on after this.
     */
    @Override
    public void onDone() {
        if (response != null) {
            response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            response = null;
        }
    }
}
