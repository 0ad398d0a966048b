/*
 * On a Resend tap, shows an informational dialog, then asks AuthenticationActivity to start
 * registration again with true.
 */
package au.com.velnelor.express.vowifi.authentication.fragment;

import android.view.View;

import au.com.velnelor.express.vowifi.authentication.AuthenticationActivity;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;

// Resend button click listener class
class ResendClickListener implements View.OnClickListener {

  final SmsFragment fragment;

  ResendClickListener(SmsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The dialog is shown before the request. The cast requires the host to be an
    // AuthenticationActivity.
    fragment.showDialog(v.getContext(), fragment.getString(StringResourceIds.resend_code_dialog_title), fragment.getString(StringResourceIds.resend_code_dialog_message));
    ((AuthenticationActivity) fragment.getActivity()).startRegistration(true);
  }
}
