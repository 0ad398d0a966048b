/*
 * Reports android.R.id.button2 to an optional ButtonIndexListener and then dismisses its dialog,
 * whether or not a listener was given.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.app.Dialog;
import android.view.View;

class NegativeButtonListener implements View.OnClickListener {
  final AlertDialogHelper owner;
  final ButtonIndexListener listener;
  final Dialog dialog;

  NegativeButtonListener(AlertDialogHelper owner,
                         ButtonIndexListener listener, Dialog dialog) {
    this.owner = owner;
    this.listener = listener;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    if (this.listener != null) {
      this.listener.onButtonIndex(android.R.id.button2);
    }
    this.dialog.dismiss();
  }
}
