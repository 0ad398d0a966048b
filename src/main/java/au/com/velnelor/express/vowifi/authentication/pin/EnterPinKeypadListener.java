/*
 * Drives a four-box PIN entry on EnterPinActivity from keypad events and checks the completed PIN
 * against the stored one. The activity's currentPinIndex is shared state: 1 to 4 name the box
 * awaiting a digit, and 5 means all four are filled. Each digit fills the current box, blanks and
 * disables the previous one, and advances focus. Delete steps back one box and re-enables it. The
 * fourth digit triggers verifyEnteredPin, which either reports success to the client and finishes,
 * or counts a failure.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

class EnterPinKeypadListener implements KeypadListener {
    final EnterPinActivity activity;

    EnterPinKeypadListener(EnterPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        // Index 1 has no box before it, so delete is ignored there; otherwise the previous box is
        // cleared, re-enabled and refocused, e.g. at index 3 box 2 is erased and the index drops
        // to 2.
        switch (activity.currentPinIndex) {
            case 1:
                 break;
            case 2:
                activity.pin1View.setEnabled(true);
                activity.pin1View.setText("");
                activity.pinPart1 = "";
                activity.setFocusedPin(1);
                break;
            case 3:
                activity.pin2View.setEnabled(true);
                activity.pin2View.setText("");
                activity.pinPart2 = "";
                activity.setFocusedPin(2);
                break;
            case 4:
                activity.pin3View.setEnabled(true);
                activity.pin3View.setText("");
                activity.pinPart3 = "";
                activity.setFocusedPin(3);
                break;
            case 5:
                activity.pin4View.setEnabled(true);
                activity.pin4View.setText("");
                activity.pinPart4 = "";
                activity.setFocusedPin(4);
                break;

        }
    }

    @Override
    public void onDigit(String digit) {
        switch (activity.currentPinIndex) {
            case 1:
                activity.pin1View.setText(digit);
                activity.pinPart1 = digit;
                activity.setFocusedPin(2);
                break;
            case 2:
                // Only the newest digit stays visible: the earlier box is blanked and disabled,
                // while its digit stays in pinPartN for the later concatenation.
                activity.pin1View.setText("");
                activity.pin1View.setEnabled(false);
                activity.pin2View.setText(digit);
                activity.pinPart2 = digit;
                activity.setFocusedPin(3);
                break;

            case 3:
                activity.pin2View.setText("");
                activity.pin2View.setEnabled(false);
                activity.pin3View.setText(digit);
                activity.pinPart3 = digit;
                activity.setFocusedPin(4);
                break;

            case 4:
                activity.pin3View.setText("");
                activity.pin3View.setEnabled(false);
                activity.pin4View.setText(digit);
                activity.pinPart4 = digit;
                // The index moves to 5 before the check, so digits pressed during a dialog land in
                // case 5 and change no stored part.
                activity.setFocusedPin(5);
                verifyEnteredPin();
                break;

            case 5:
                activity.pin4View.setText("");
                activity.pin4View.setEnabled(false);
                break;
        }
    }

    public void verifyEnteredPin() {
        if (null != AppUtil.getPin() && AppUtil.getPin().equals(activity.pinPart1.concat(activity.pinPart2).concat(activity.pinPart3).concat(activity.pinPart4))) {
            // A correct PIN resets both failure counters and the pin-screen flag before the auth
            // response is sent and the activity closes.
            AppPrefs.setPinCount(0);
            AppPrefs.setChangePinCount(0);
            AppPrefs.setPinScreenViewed(false);
            ClientHolder.getClient().onResponse(AppUtil.buildAuthResponseBundle());
            activity.finish();
        } else {
            activity.clearPins();
            // Failure count n selects errorMessages[n - 1], e.g. the second miss shows index 1;
            // the fifth wipes account and PIN data and shows the exit dialog with the last
            // message.
            AppPrefs.setPinCount((AppPrefs.getPinCount() + 1));
            if (AppPrefs.getPinCount() == 5) {
                activity.clearPins();
                Diagnostics.clearAccountData();
                Diagnostics.clearPinData();
                AppUtil.showExitDialog(activity.getString(StringResourceIds.title_error), activity.errorMessages[4], activity);
            } else {
                AppUtil.showMessageDialog(activity.getString(StringResourceIds.title_error), activity.errorMessages[(AppPrefs.getPinCount() - 1)], activity);
            }

        }
    }
}
