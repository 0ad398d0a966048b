/*
 * Stores each checkbox change as the pre-shutdown flag, which later lets showTermsDialog skip the
 * acceptance dialog.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import au.com.velnelor.express.vowifi.authentication.support.CheckedListener;

final class PreShutDownListener implements CheckedListener {

    PreShutDownListener() { }

    @Override
    public void onCheckedChanged(boolean checked) {
        AppPrefs.setPreShutDown(checked);
    }
}
