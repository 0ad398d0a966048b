package au.com.velnelor.express.vowifi.authentication.support;

import android.widget.CompoundButton;

class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
  final AlertDialogHelper owner;
  final CheckedListener listener;

  CheckBoxListener(AlertDialogHelper paramAlertDialogHelper, CheckedListener paramCheckedListener) {
    this.owner = paramAlertDialogHelper;
    this.listener = paramCheckedListener;
  }

  /**
   * Forwards every toggle in both directions; the listener must be non-null because it is called
   * without a check.
   */
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    this.listener.onCheckedChanged(paramBoolean);
  }
}
