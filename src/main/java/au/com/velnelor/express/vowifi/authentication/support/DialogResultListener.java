package au.com.velnelor.express.vowifi.authentication.support;

/**
 * Receives android.R.id.button1 for the first button and android.R.id.button2 for the second.
 */
public interface DialogResultListener {
    /**
     * @param result i.e. resulting value on button click
     */
    void onDialogResult(int result);
}
