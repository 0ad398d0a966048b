/*
 * Two-method callback that takes a response Bundle, plus a no-argument onDone.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import android.os.Bundle;

public interface ResponseCallback {
    void onResponse(Bundle response);

    void onDone();
}
