package au.com.velnelor.express.vowifi.authentication.support;

/**
 * The interface Keypad listener.
 */
public interface KeypadListener {
  /**
   * On digit.
   *
   * @param digit the digit
   */
  void onDigit(String digit);

  /**
   * On delete.
   */
  void onDelete();
}
