/*
 * Callback that gets a checkbox's new checked state from CheckBoxListener.
 */
package au.com.velnelor.express.vowifi.authentication.support;

public interface CheckedListener {
  void onCheckedChanged(boolean isChecked);
}
