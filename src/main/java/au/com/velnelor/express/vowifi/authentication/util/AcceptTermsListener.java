/*
 * Handles the terms dialog result: whatever result code arrives, it stores today's date as the
 * once-a-day marker and then confirms to the wrapped listener.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import au.com.velnelor.express.vowifi.authentication.support.ConfirmListener;
import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

final class AcceptTermsListener implements DialogResultListener {

    final ConfirmListener listener;

    AcceptTermsListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogResult(int resultCode) {
        AppPrefs.setOnceADay(AppUtil.getTodayDate());
        listener.onConfirm();
    }
}
