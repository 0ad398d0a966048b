/*
 * Callback with a single confirm notification that takes no arguments.
 */
package au.com.velnelor.express.vowifi.authentication.support;

public interface ConfirmListener {
  /**
   * On confirm.
   */
  void onConfirm();
}
