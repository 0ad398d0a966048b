/*
 * Handles the second button for AlertDialogHelper by reporting android.R.id.button2 to the
 * DialogResultListener and then dismissing the dialog. The helper creates it only when a result
 * listener exists.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.app.Dialog;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
  final AlertDialogHelper owner;
  final DialogResultListener listener;
  final Dialog dialog;

  NegativeClickListener(AlertDialogHelper owner,
          DialogResultListener listener, Dialog dialog) {
    this.owner = owner;
    this.listener = listener;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    if (this.listener != null) {
      this.listener.onDialogResult(android.R.id.button2);
    }
    this.dialog.dismiss();
  }
}
