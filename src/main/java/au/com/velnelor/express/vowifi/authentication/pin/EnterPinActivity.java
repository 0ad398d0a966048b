/*
 * Shows the PIN login screen. It inflates the enter_pin_fragment layout as an activity, registers
 * an EnterPinKeypadListener built with this activity, and focuses the first of four pin boxes. The
 * boxes, pinPart fields, currentPinIndex and errorMessages are package-visible, so that listener
 * can reach them. setFocusedPin moves the cursor and clearPins resets the boxes.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.support.CustomKeypad;
import au.com.velnelor.express.vowifi.authentication.support.CustomTextView;
import au.com.velnelor.express.vowifi.authentication.support.KeypadListener;

public class EnterPinActivity extends Activity {

  /**
   * Values 1 to 4 name the box waiting for a digit. Any other value focuses no box.
   */
  int currentPinIndex = 1;
  private CustomTextView infoText;
  private CustomKeypad keypad;
  TextView pin1View;
  TextView pin2View;
  TextView pin3View;
  TextView pin4View;

  String pinPart1, pinPart2, pinPart3, pinPart4;

  /**
   * Indexes 0 to 4 hold the first- through fifth-time error messages, in that order.
   */
  String[] errorMessages;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.enter_pin_fragment);

    // Built in onCreate because getString needs the activity's resources, which are not available
    // while field initialisers run.
    errorMessages = new String[]{getString(StringResourceIds.first_time_error),
        getString(StringResourceIds.second_time_error),
        getString(StringResourceIds.third_time_error),
        getString(StringResourceIds.fourth_time_error),
        getString(StringResourceIds.fifth_time_error)};

    keypad = (CustomKeypad) findViewById(ViewIds.customkeypad);
    keypad.setOnKeypadListener(keypadListener);

    infoText = (CustomTextView) findViewById(ViewIds.textinfo);
    infoText.setText(getString(StringResourceIds.enter_pin_login));

    pin1View = (TextView) findViewById(ViewIds.pin1_select_textview);
    pin2View = (TextView) findViewById(ViewIds.pin2_select_textview);
    pin3View = (TextView) findViewById(ViewIds.pin3_select_textview);
    pin4View = (TextView) findViewById(ViewIds.pin4_select_textview);

    setFocusedPin(1);
  }

  /**
   * Created at construction, before onCreate registers it with the keypad.
   */
  KeypadListener keypadListener = new EnterPinKeypadListener(this);

  /**
   * Set focused pin box
   *
   * @param pinIndex index of the pin box to focus
   */
  final void setFocusedPin(int pinIndex) {
    // Any index other than 1 to 4 is stored but focuses nothing.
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
   * clears all the PinBoxes
   */
  final void clearPins() {
    // Returns the boxes to their onCreate state. The pinPart fields keep whatever values they
    // already hold.
    pin1View.setText("");
    pin2View.setText("");
    pin3View.setText("");
    pin4View.setText("");

    pin1View.setEnabled(true);
    pin2View.setEnabled(true);
    pin3View.setEnabled(true);
    pin4View.setEnabled(true);
    setFocusedPin(1);

  }
}
