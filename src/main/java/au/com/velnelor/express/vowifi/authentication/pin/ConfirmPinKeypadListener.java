/*
 * Moves keypad input through the four confirm boxes of ConfirmPinFragment, using its
 * currentPinIndex as the cursor. Each digit fills the current box, blanks and disables the
 * previous box, and advances. The fourth digit triggers checkPinMatch, which joins the four parts
 * and shows a success or error dialog.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;

// Keypad listener for the confirm pin screen
class ConfirmPinKeypadListener implements KeypadListener {

  final ConfirmPinFragment fragment;

  ConfirmPinKeypadListener(ConfirmPinFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Deleting steps back one box. At index k it re-enables and empties box k-1, clears that part
   * and refocuses it; at index 1 nothing happens. For example, after four digits (index 5) a
   * delete empties box 4 and resets confirmPart4, so the next digit rewrites it and runs the check
   * again.
   */
  @Override
  public void onDelete() {
    switch (fragment.currentPinIndex) {
      case 1:
        break;
      case 2:
        fragment.pin1View.setEnabled(true);
        fragment.pin1View.setText("");
        fragment.confirmPart1 = "";
        fragment.setFocusedPin(1);
        break;
      case 3:
        fragment.pin2View.setEnabled(true);
        fragment.pin2View.setText("");
        fragment.confirmPart2 = "";
        fragment.setFocusedPin(2);
        break;
      case 4:
        fragment.pin3View.setEnabled(true);
        fragment.pin3View.setText("");
        fragment.confirmPart3 = "";
        fragment.setFocusedPin(3);
        break;
      case 5:
        fragment.pin4View.setEnabled(true);
        fragment.pin4View.setText("");
        fragment.confirmPart4 = "";
        fragment.setFocusedPin(4);
        break;
    }

  }

  /**
   * At index 5 an extra digit only blanks and disables box 4. It changes no part and does not
   * re-run the check.
   */
  @Override
  public void onDigit(String digit) {
    switch (fragment.currentPinIndex) {
      case 1:
        fragment.pin1View.setText(digit);
        fragment.confirmPart1 = digit;
        fragment.setFocusedPin(2);
        break;
      case 2:
        fragment.pin1View.setText("");
        fragment.pin1View.setEnabled(false);
        fragment.pin2View.setText(digit);
        fragment.confirmPart2 = digit;
        fragment.setFocusedPin(3);
        break;
      case 3:
        fragment.pin2View.setText("");
        fragment.pin2View.setEnabled(false);
        fragment.pin3View.setText(digit);
        fragment.confirmPart3 = digit;
        fragment.setFocusedPin(4);
        break;
      case 4:
        fragment.pin3View.setText("");
        fragment.pin3View.setEnabled(false);
        fragment.pin4View.setText(digit);
        fragment.confirmPart4 = digit;
        fragment.setFocusedPin(5);
        // The index is already 5 at this point, so any digit typed after the check falls into case
        // 5.
        checkPinMatch();
        break;
      case 5:
        fragment.pin4View.setText("");
        fragment.pin4View.setEnabled(false);
        break;
    }
  }

  /**
   * called once the 4-digit number has been
   * entered; gives result as success or error
   */
  public void checkPinMatch() {

    // For example, digits 1, 2, 3, 4 give "1234". Every part is set here, because reaching index 4
    // requires the first three boxes to be filled.
    String pinConfirmString = fragment.confirmPart1.concat(fragment.confirmPart2).concat(fragment.confirmPart3).concat(fragment.confirmPart4);
    // compares equality of created  pin with confirm pin
    if (ConfirmPinFragment.pinArgumentKey != null && ConfirmPinFragment.pinArgumentKey.equals(pinConfirmString)) {
      fragment.showResultDialog(fragment.getString(StringResourceIds.title_success),fragment.getString(StringResourceIds.pin_set_success), true);

    } else {
      // PIN confirmation failed, display dialog
      fragment.showResultDialog(fragment.getString(StringResourceIds.title_error),fragment.getString(StringResourceIds.pin_not_match), false);
    }
  }
}
