package au.com.velnelor.express.vowifi.authentication;

import android.app.Activity;
import android.os.Bundle;

/**
 * Closes the app: started with CLEAR_TASK, it replaces every activity of the task and then
 * finishes at once.
 */
public class ClearBackgroundActivities extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
