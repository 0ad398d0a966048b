/*
 * Dialog result callback that resets the given PinEntryFragment's PIN boxes, whichever button was
 * chosen.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

class ClearPinsListener implements DialogResultListener {
    final PinEntryFragment fragment;

    ClearPinsListener(PinEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogResult(int which) {
        fragment.resetPins();
    }
}
