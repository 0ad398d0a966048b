package au.com.velnelor.express.vowifi.authentication.pin;

/**
 * Implemented by the activity hosting PinEntryFragment. onAttach enforces this.
 */
public interface PinEntryCallback {
    // called when a pin has been entered, ready to be confirmed if relevant
    void onPinSubmitted(String pin);

    // called when the existing pin has been entered correctly
    void onPinConfirmed();
}
