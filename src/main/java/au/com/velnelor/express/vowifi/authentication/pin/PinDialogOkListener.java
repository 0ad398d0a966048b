/*
 * Passes the result dialog's outcome to the fragment's PinListener callback.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import au.com.velnelor.express.vowifi.authentication.support.DialogResultListener;

class PinDialogOkListener implements DialogResultListener {

  final ConfirmPinFragment fragment;
  final boolean success;

  PinDialogOkListener(ConfirmPinFragment fragment, boolean success) {
    this.fragment = fragment;
    this.success = success;
  }

  /**
   * The response code is ignored. On success the static pinArgumentKey, by then the first PIN,
   * goes to onPinConfirmed; on failure resetPin is called.
   */
  @Override
  public void onDialogResult(int response) {
    if (success) {
      fragment.callback.onPinConfirmed(ConfirmPinFragment.pinArgumentKey);
    } else {
      fragment.callback.resetPin();
    }
  }
}
