/*
 * Handles the first button for AlertDialogHelper, which binds it to the dialogBtnNo view. It
 * reports android.R.id.button1 to the DialogResultListener when one is present, then always
 * dismisses the dialog.
 */
package au.com.velnelor.express.vowifi.authentication.support;

import android.app.Dialog;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
  final AlertDialogHelper owner;
  final DialogResultListener listener;
  final Dialog dialog;

  PositiveClickListener(AlertDialogHelper owner,
          DialogResultListener listener, Dialog dialog) {
    this.owner = owner;
    this.listener = listener;
    this.dialog = dialog;
  }

  public void onClick(View view) {
    if (this.listener != null) {
      this.listener.onDialogResult(android.R.id.button1);
    }
    this.dialog.dismiss();
  }
}
