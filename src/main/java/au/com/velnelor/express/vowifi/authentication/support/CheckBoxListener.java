/*
 * Passes only the new checked state of the dialog checkbox to a CheckedListener;
 * AlertDialogHelper.showAlertWithCheckbox attaches it.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.widget.CompoundButton;

class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
  final AlertDialogHelper owner;
  final CheckedListener listener;

  CheckBoxListener(AlertDialogHelper owner, CheckedListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    this.listener.onCheckedChanged(isChecked);
  }
}
