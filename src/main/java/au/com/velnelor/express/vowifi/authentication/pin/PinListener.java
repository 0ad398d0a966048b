/*
 * Callbacks a host activity implements to save a confirmed PIN or restart PIN entry.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

public interface PinListener {
  void onPinConfirmed(String newPin);
  void resetPin();
}
