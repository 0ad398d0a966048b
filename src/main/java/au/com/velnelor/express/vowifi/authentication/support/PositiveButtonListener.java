/*
 * Reports android.R.id.button1 to an optional ButtonIndexListener and then dismisses its dialog in
 * every case, so a null listener just closes it.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.app.Dialog;
import android.view.View;

class PositiveButtonListener implements View.OnClickListener {
  final AlertDialogHelper owner;
  final ButtonIndexListener listener;
  final Dialog dialog;

  PositiveButtonListener(AlertDialogHelper owner,
                         ButtonIndexListener listener, Dialog dialog) {
    this.owner = owner;
    this.listener = listener;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    if (this.listener != null) {
      this.listener.onButtonIndex(android.R.id.button1);
    }
    this.dialog.dismiss();
  }
}
