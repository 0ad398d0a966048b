package au.com.velnelor.express.vowifi.authentication.support;

/**
 * The index is android.R.id.button1 or button2, a view id rather than a zero-based position.
 */
public interface ButtonIndexListener {
  /**
   * On button index.
   *
   * @param index the index
   */
  void onButtonIndex(int index);
}
