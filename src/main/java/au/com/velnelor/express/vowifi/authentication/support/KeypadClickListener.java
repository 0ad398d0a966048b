/*
 * Forwards a keypad click by the view's String tag: "delete" calls onDelete and any other tag goes
 * to onDigit, through the keypad's current listener.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.view.View;

class KeypadClickListener implements View.OnClickListener {
  final CustomKeypad keypad;

  KeypadClickListener(CustomKeypad keypad) {
    this.keypad = keypad;
  }

  public void onClick(View view) {
    String tag = (String) view.getTag();
    if ("delete".equals(tag)) {
      this.keypad.listener.onDelete();
    } else {
      this.keypad.listener.onDigit(tag);
    }
  }
}
