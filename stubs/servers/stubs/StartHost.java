package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.SplashActivity;
import au.com.velnelor.express.vowifi.authentication.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host part of the start command (README): Robolectric stands in for the phone. It starts the
 * backend stand-in on 127.0.0.1:18080 (where res/raw/env points) and the DART stand-in on
 * 127.0.0.1:18081 (where the DART settings point), puts the SIM named by the
 * property imsi (a subscriber of backend.properties) in the phone on the home network, launches
 * SplashActivity and prints each screen the app reaches: the activity, its fragments and the
 * dialog shown. A dialog's first button is pressed, as a user would, and a started activity is
 * followed, until the app waits for the user (the SMS code screen, say) or closes. It is not a
 * test and is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    @Test
    public void launch() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.load(
                System.getProperty("backend.settings", "stubs/servers/backend.properties")));
        backend.start(18080);
        DartServer dart = new DartServer(BackendServer.load("stubs/servers/dart.properties"));
        dart.start(18081);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
            shadowOf(telephony).setSubscriberId(System.getProperty("imsi", "505021000000001"));
            shadowOf(telephony).setNetworkOperator("50502");

            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog pressed = null;
            for (int step = 0; step < 10; step++) {
                settle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && !dialog.isShowing()) {
                    dialog = null;
                }
                print(activity, dialog);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (dialog != null && dialog != pressed) {
                    pressed = dialog;
                    System.out.println("  pressing " + text(dialog.findViewById(ViewIds.dialogBtnNo)));
                    dialog.findViewById(ViewIds.dialogBtnNo).performClick();
                } else if (next != null && next.getComponent() != null) {
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                } else {
                    break;
                }
            }
        } finally {
            dart.stop();
            backend.stop();
        }
    }

    /**
     * Lets the app's requests, which run on other threads, answer on the main looper.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity, Dialog dialog) {
        System.out.println("SCREEN " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        if (activity instanceof FragmentActivity) {
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(ViewIds.fragment_container);
            if (fragment != null) {
                System.out.println("  fragment " + fragment.getClass().getSimpleName());
            }
        }
        if (dialog != null) {
            System.out.println("  dialog " + text(dialog.findViewById(ViewIds.alert_header_text)) + ": "
                    + text(dialog.findViewById(ViewIds.alert_message)));
        }
    }

    private static String text(Object view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
