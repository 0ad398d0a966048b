/*
 * Keeps the fragment's continue button in step with the code field after every edit. Only the
 * final text matters, so the two other TextWatcher hooks stay empty.
 */
package au.com.velnelor.express.vowifi.authentication.fragment;

import android.text.Editable;
import android.text.TextWatcher;

// Code field watcher: continue is enabled only while the field holds text
class PinTextWatcher implements TextWatcher {

  final SmsFragment fragment;

  PinTextWatcher(SmsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // This reads the fragment's continueButton directly, so that field must be set before the
    // first edit.
    fragment.continueButton.setEnabled(s.length() > 0);
  }
}
