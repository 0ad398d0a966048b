/*
 * Builds the SMS code entry screen. It focuses the code field, forces the soft keyboard open, and
 * wires a text watcher plus Continue and Resend listeners, each given this fragment. Those
 * listeners reach back into the package-visible inputMethodManager and showDialog. showLoading and
 * hideLoading toggle a spinner and depend on views found in onCreateView, so they must only run
 * after it.
 */
package au.com.velnelor.express.vowifi.authentication.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import au.com.velnelor.express.vowifi.authentication.AnimResources;
import au.com.velnelor.express.vowifi.authentication.LayoutIds;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.support.AlertDialogHelper;
import au.com.velnelor.express.vowifi.authentication.support.CustomButton;
import au.com.velnelor.express.vowifi.authentication.support.DialogButtonColor;

public class SmsFragment extends Fragment {

  /**
   * Set in onCreateView. ContinueClickListener uses it to hide the keyboard.
   */
  InputMethodManager inputMethodManager;

  /**
   * Found in onCreateView. Null before then, which is why showLoading and hideLoading need the
   * view created.
   */
  private ImageView loadingView;

  CustomButton continueButton;

  private CustomButton resendButton;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View rootView =
        inflater.inflate(LayoutIds.sms_fragment, container,
            false);
    EditText pinEditText = (EditText) rootView.findViewById(ViewIds.pinEditText);
    pinEditText.requestFocus();

    resendButton = (CustomButton) rootView.findViewById(ViewIds.resend_btn);
    resendButton.setOnClickListener(new ResendClickListener(this));

    // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as ContinueClickListener
    // does.
    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Show the keyboard
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    pinEditText.addTextChangedListener(new PinTextWatcher(this));

    continueButton = (CustomButton) rootView.findViewById(ViewIds.continue_btn);
    continueButton.setOnClickListener(new ContinueClickListener(this, pinEditText));

    loadingView = (ImageView)rootView.findViewById(ViewIds.fragment_loading);

    return rootView;
  }

  /**
   * Shows an OK-only dialog with a teal button. It makes the same AlertDialogHelper call as
   * ConfirmPinFragment.showResultDialog, but with null where that method passes its result
   * listener.
   */
  final void showDialog(Context context, String title, String message) {
    AlertDialogHelper alert = new AlertDialogHelper(context);
    alert.showAlert(title, message, context.getString(StringResourceIds.ok),
        null, null, DialogButtonColor.TEAL, null, false, false);
  }

  /**
   * Disables Resend while the spinner is visible, so a second registration cannot be started.
   * hideLoading enables it again.
   */
  public void showLoading() {
    loadingView.setVisibility(View.VISIBLE);
    resendButton.setEnabled(false);
    Animation animation = AnimationUtils.loadAnimation(getActivity(), AnimResources.rotate);
    loadingView.startAnimation(animation);
  }

  /**
   * GONE also removes the spinner's space from the layout.
   */
  public void hideLoading() {
    resendButton.setEnabled(true);
    loadingView.setVisibility(View.GONE);
  }
}
