/*
 * Turns keypad events into edits of PinEntryFragment's four PIN boxes and decides what a completed
 * PIN means. Digits and deletes move the fragment's currentPin through 1 to 5, storing each digit
 * in pinNValue. On the fourth digit, verifyEnteredPin concatenates the four values. It then either
 * hands the PIN to the host through PinEntryCallback or checks it against the stored PIN, counting
 * misses in the change-PIN counter.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

class PinFragmentKeypadListener implements KeypadListener {
    final PinEntryFragment fragment;

    PinFragmentKeypadListener(PinEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete() {
        // Case 1 ignores delete; each later case reopens and empties the previous box and moves
        // focus back to it.
        switch (fragment.currentPin) {
            case 1:
                break;
            case 2:
                fragment.pin1Text.setEnabled(true);
                fragment.pin1Text.setText("");
                fragment.pin1Value = "";
                fragment.focusPin(1);
                break;
            case 3:
                fragment.pin2Text.setEnabled(true);
                fragment.pin2Text.setText("");
                fragment.pin2Value = "";
                fragment.focusPin(2);
                break;
            case 4:
                fragment.pin3Text.setEnabled(true);
                fragment.pin3Text.setText("");
                fragment.pin3Value = "";
                fragment.focusPin(3);
                break;
            case 5:
                fragment.pin4Text.setEnabled(true);
                fragment.pin4Text.setText("");
                fragment.pin4Value = "";
                fragment.focusPin(4);
                break;

        }
    }

    @Override
    public void onDigit(String digit) {
        switch (fragment.currentPin) {
            case 1:
                fragment.pin1Text.setText(digit);
                fragment.pin1Value = digit;
                fragment.focusPin(2);
                break;
            case 2:
                // The previous box is blanked and disabled, so only the latest digit shows while
                // its value is kept.
                fragment.pin1Text.setText("");
                fragment.pin1Text.setEnabled(false);
                fragment.pin2Text.setText(digit);
                fragment.pin2Value = digit;
                fragment.focusPin(3);
                break;

            case 3:
                fragment.pin2Text.setText("");
                fragment.pin2Text.setEnabled(false);
                fragment.pin3Text.setText(digit);
                fragment.pin3Value = digit;
                fragment.focusPin(4);
                break;

            case 4:
                fragment.pin3Text.setText("");
                fragment.pin3Text.setEnabled(false);
                fragment.pin4Text.setText(digit);
                fragment.pin4Value = digit;
                // Setting 5 first means digits pressed while a dialog is up hit case 5 and leave
                // the stored values unchanged.
                fragment.focusPin(5);
                verifyEnteredPin();
                break;

            case 5:
                fragment.pin4Text.setText("");
                fragment.pin4Text.setEnabled(false);
                break;
        }
    }

    public void verifyEnteredPin() {
        String enteredPin = fragment.pin1Value.concat(fragment.pin2Value).concat(fragment.pin3Value).concat(fragment.pin4Value);
        if (CreateOrChangePinActivity.isCreatingPin) { // if creating a pin then just send user callback to get confirm pin..
            fragment.callback.onPinSubmitted(enteredPin);
        } else {
            // With the new-PIN argument the PIN is also just submitted; only the remaining case,
            // entering the old PIN, is verified.
            if (null != fragment.arguments && (fragment.arguments.containsKey(PinEntryFragment.NEW_PIN_ARG_KEY))) {
                fragment.callback.onPinSubmitted(enteredPin);
            } else {
                if (null != AppUtil.getPin() && !AppUtil.getPin().equals(enteredPin)) {
                    // The counter persists in AppPrefs; miss n shows errorMessages[n - 1], e.g.
                    // the third shows index 2, and the fifth clears account and PIN data, tells
                    // the client it is done and shows the final error.
                    AppPrefs.setChangePinCount((AppPrefs.getChangePinCount() + 1));
                    if (AppPrefs.getChangePinCount() == 5) {
                        Diagnostics.clearAccountData();
                        Diagnostics.clearPinData();
                        ClientHolder.getClient().onDone();
                        AppUtil.showErrorDialog(fragment.getString(StringResourceIds.title_error), fragment.errorMessages[4], fragment.getActivity());
                    } else {
                        // OK on this dialog resets the boxes through ClearPinsListener.
                        fragment.showErrorDialog(fragment.getString(StringResourceIds.title_error), fragment.errorMessages[AppPrefs.getChangePinCount() - 1]);
                    }

                } else {
                    // Otherwise the change counter is reset before the host is told the old PIN is
                    // confirmed.
                    AppPrefs.setChangePinCount(0);
                    fragment.callback.onPinConfirmed();
                }
            }
        }
    }
}
