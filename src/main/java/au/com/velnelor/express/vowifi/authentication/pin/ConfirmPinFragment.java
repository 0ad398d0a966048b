/*
 * Runs the second, confirming entry of a four-digit PIN. The static pinArgumentKey starts as the
 * bundle key "pin", and onStart swaps it for the PIN stored under that key.
 * ConfirmPinKeypadListener then compares the four confirmPart digits against that PIN. The
 * listener moves through the pin boxes with setFocusedPin, and the result dialog's
 * PinDialogOkListener reports back through callback, the host activity cast to PinListener in
 * onAttach.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.support.AlertDialogHelper;
import au.com.velnelor.express.vowifi.authentication.support.CustomKeypad;
import au.com.velnelor.express.vowifi.authentication.support.CustomTextView;
import au.com.velnelor.express.vowifi.authentication.support.DialogButtonColor;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;

public class ConfirmPinFragment extends Fragment {

  private CustomKeypad keypad;

  /**
   * Single-digit boxes that the keypad listener fills, blanks and disables.
   */
  TextView pin1View;
  TextView pin2View;
  TextView pin3View;
  TextView pin4View;

  /**
   * Null until the matching box receives a digit. checkPinMatch concatenates all four.
   */
  String confirmPart1, confirmPart2, confirmPart3, confirmPart4;

  private CustomTextView infoText;

  private Bundle arguments;

  /**
   * Static and mutable, so it is shared by every instance. CreateOrChangePinActivity reads it as
   * the key when it builds this fragment's arguments.
   */
  public static String pinArgumentKey = "pin";

  /**
   * Stays null if the host activity does not implement PinListener.
   */
  PinListener callback;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View rootView =
        inflater.inflate(LayoutIds.confirm_pin_fragment, container,
            false);
    keypad = (CustomKeypad) rootView.findViewById(ViewIds.customkeypad);
    keypad.setOnKeypadListener(keypadListener);

    infoText = (CustomTextView) rootView.findViewById(ViewIds.textinfo);
    pin1View = (TextView) rootView.findViewById(ViewIds.pin1_select_textview);
    pin2View = (TextView) rootView.findViewById(ViewIds.pin2_select_textview);
    pin3View = (TextView) rootView.findViewById(ViewIds.pin3_select_textview);
    pin4View = (TextView) rootView.findViewById(ViewIds.pin4_select_textview);

    // Starts input at the first box and sets currentPinIndex to 1.
    setFocusedPin(1);

    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Get the pin from the fragment arguments
    arguments = getArguments();
    // After the first onStart the field holds the PIN, not the key, so a later onStart keeps it.
    if (arguments != null && arguments.containsKey(pinArgumentKey)) {
      pinArgumentKey = arguments.getString(pinArgumentKey);
    }
    // The static flag on CreateOrChangePinActivity picks the prompt: the re-enter text when
    // creating a PIN, the new-PIN text otherwise.
    if (CreateOrChangePinActivity.isCreatingPin) {
      infoText.setText(getString(StringResourceIds.create_pin_reenter_text_info));
    } else {
      infoText.setText(getString(StringResourceIds.confirm_new_pin));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This makes sure that the container activity has implemented
    // the callback interface. If not, the exception is logged
    try {
      callback = (PinListener) activity;
    } catch (Exception e) {
      com.splunk.mint.aa.a(e);
    }
  }

  /**
   * Runs from 1 to 5. Values 1 to 4 name the box waiting for a digit; 5 means all four are filled.
   */
  int currentPinIndex = 1;

  /**
   * Initialised at construction, so it is non-null when onCreateView registers it with the keypad.
   */
  KeypadListener keypadListener = new ConfirmPinKeypadListener(this);

  /**
   * Set focused pin box
   *
   * @param pinIndex index of the pin box to focus
   */
  final void setFocusedPin(int pinIndex) {
    // An index outside 1 to 4, such as 5 after the last digit, is stored but focuses no box.
    currentPinIndex = pinIndex;
    switch (currentPinIndex) {
      case 1:
        pin1View.requestFocus();
        break;
      case 2:
        pin2View.requestFocus();
        break;
      case 3:
        pin3View.requestFocus();
        break;
      case 4:
        pin4View.requestFocus();
        break;
    }
  }

  /**
   * The success flag is passed to PinDialogOkListener. On OK it either saves the PIN through
   * onPinConfirmed or restarts entry through resetPin.
   */
  public void showResultDialog(String title, String message, final boolean success) {

    AlertDialogHelper alert = new AlertDialogHelper(getActivity());
    alert.showAlert(title, message, getActivity().getString(StringResourceIds.ok),
        null, new PinDialogOkListener(this, success), DialogButtonColor.TEAL, null, false, false);

  }
}
