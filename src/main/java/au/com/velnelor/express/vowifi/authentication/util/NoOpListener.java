/*
 * Ignores every dialog result, so a dialog using it simply closes.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

final class NoOpListener implements DialogResultListener {

    @Override
    public void onDialogResult(int resultCode) {}
}
