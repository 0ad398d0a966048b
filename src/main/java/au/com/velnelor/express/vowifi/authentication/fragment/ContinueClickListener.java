/*
 * Handles the Continue tap on the SMS code screen. It hides the soft keyboard if a view has focus,
 * then passes the MSISDN from the fragment's arguments and the typed code to
 * AuthenticationActivity.showFragmentAndRequest.
 */
package au.com.velnelor.express.vowifi.authentication.fragment;

import android.view.View;
import android.widget.EditText;

import au.com.velnelor.express.vowifi.authentication.AuthenticationActivity;

// Continue button click listener class
class ContinueClickListener implements View.OnClickListener {

  final SmsFragment fragment;
  final EditText pinEditText;

  ContinueClickListener(SmsFragment fragment, EditText pinEditText) {
    this.fragment = fragment;
    this.pinEditText = pinEditText;
  }

  /**
   * The host must be an AuthenticationActivity and the arguments must hold an MSISDN. The third
   * argument is true only when that MSISDN is non-empty.
   */
  @Override
  public void onClick(View v) {
    View view = fragment.getActivity().getCurrentFocus();
    if (view != null) {
      fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Gets the MSISDN from the fragment arguments
    String msisdn = fragment.getArguments().getString(AuthenticationActivity.MSISDN_KEY);
    ((AuthenticationActivity) fragment.getActivity()).showFragmentAndRequest(msisdn,
        pinEditText.getEditableText().toString(), !msisdn.equals(""));
  }
}
