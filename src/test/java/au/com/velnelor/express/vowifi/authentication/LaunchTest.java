/*
 * Robolectric tests drive the app's launch. Each test builds SplashActivity or
 * AuthenticationActivity through its lifecycle, reads the shown dialogs through ShadowDialog,
 * clicks their buttons and idles the main looper, then checks which activity was started next. The
 * state that decides the flow lives in AppPrefs, AppUtil and the shadowed system services, so
 * tests set it before building an activity. Update-check results come from calls to
 * ConfigResponseHandler.onResult with a hand-built HttpResponse. Meanwhile the AsyncTask executor
 * is replaced, either to run tasks inline or to drop them.
 */
package au.com.velnelor.express.vowifi.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.support.HttpResponse;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Launch, the disclaimer and roaming dialogs, and the checks that run before any server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Shared application context, used to resolve expected strings and to reach the shadowed
     * system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume in order, so any dialog the splash shows during those
     * steps is already visible to ShadowDialog when this returns.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Every dialog checked in these tests puts its text in the alert_message view, so this reads
     * the message of the given dialog.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(ViewIds.alert_message)).getText().toString();
    }

    /**
     * Clicks the button on the most recently shown dialog, then idles the main looper so work
     * posted by the click (starting the next activity, finishing) has run before the caller
     * asserts.
     */
    private static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * checks the next start in order; the activity must also have called finish.
     */
    private static void assertStarted(Activity activity, Class<?> started) {
        assertEquals(started.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * The disclaimer shows with its checkbox row, and its first button leads to
     * AuthenticationActivity. A second launch the same day goes straight on, and moving the stored
     * day into the past brings the dialog back. After the checkbox is ticked, even a past day no
     * longer shows it: the shown-dialog count stays at 2.
     */
    @Test
    public void launch_disclaimerAtMostOnceADay_checkboxStopsIt() {
        SplashActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(StringResourceIds.dart_disclaimer), message(dialog));
        assertEquals(View.VISIBLE, dialog.findViewById(ViewIds.checkboxLayout).getVisibility());
        press(ViewIds.dialogBtnNo);
        assertStarted(first, AuthenticationActivity.class);

        // Same day: straight on.
        assertStarted(launch(), AuthenticationActivity.class);
        // getShownDialogs counts every dialog shown in this test, so a count of 1 proves the
        // second launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Another day: shown again; ticking the box stops it for good.
        AppPrefs.setOnceADay("01/01/2000");
        SplashActivity third = launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.checkbox).performClick();
        press(ViewIds.dialogBtnNo);
        assertStarted(third, AuthenticationActivity.class);

        AppPrefs.setOnceADay("01/01/2000");
        assertStarted(launch(), AuthenticationActivity.class);
        // Still 2 although the day was reset again, so the ticked checkbox takes precedence over
        // the day check.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * A registered device sets a network operator that the test expects the app to treat as
     * roaming. The roaming error appears, and the MSISDN, the once-a-day day and the update flag
     * are already cleared before any button is pressed. Pressing the button finishes the splash
     * without starting another activity, which closes the app.
     */
    @Test
    public void launch_roamingWipesDataAndClosesTheApp() {
        // AppUtil needs a context before it can store tokens.
        AppUtil.setContext(app);
        AppUtil.storeAuthToken(AccountRole.SERVICE, "access", "refresh");
        AppPrefs.setMsisdn("61400000000");
        AppPrefs.setOnceADay("01/01/2000");
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator("310260");

        SplashActivity splash = launch();
        assertEquals(app.getString(StringResourceIds.message_roaming_error), message(ShadowDialog.getLatestDialog()));
        assertNull(AppPrefs.getMsisdn());
        assertNull(AppPrefs.getOnceADay());
        assertNull(AppUtil.getUpdateFlag());

        press(ViewIds.dialogBtnNo);
        assertTrue(splash.isFinishing());
        // Null means nothing was started after the splash, unlike the normal path that goes on to
        // AuthenticationActivity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * With the executor replaced by Runnable::run, each AsyncTask runs inline on the test thread,
     * so the update request is made and fails during setup. Idling then runs what the failure
     * posted. No subscriber id is set, so the first activity shows the no-SIM dialog and pressing
     * it finishes. Once an IMSI is set and the active network is removed, the next activity
     * reaches the no-network dialog instead.
     */
    @Test
    public void failedUpdateCheck_goesOnToSimAndNetworkChecks() {
        // No server listens: the update check's request fails and the flow goes on.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AuthenticationActivity noSim = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(StringResourceIds.message_no_sim_inserted), message(ShadowDialog.getLatestDialog()));
        press(ViewIds.dialogBtnNo);
        assertTrue(noSim.isFinishing());

        shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId("505021234567890");
        // A null active network makes ConnectivityManager report no connection, which is the case
        // the second activity must hit.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AuthenticationActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(StringResourceIds.no_network), message(ShadowDialog.getLatestDialog()));
    }

    /**
     * Builds a 200 reply whose JSON carries the two flags, so update(true, false) gives
     * forceUpgrade true and updateAvailable false. The fixed description is the text the
     * forced-update dialog shows.
     */
    private static HttpResponse update(boolean force, boolean available) {
        HttpResponse response = new HttpResponse();
        response.setStatusCode(200);
        response.setBody("{\"forceUpgrade\":" + force + ",\"updateAvailable\":" + available
                + ",\"title\":\"New version\",\"description\":\"Please update\"}");
        return response;
    }

    /**
     * The update check's own request is dropped, and each reply is fed to ConfigResponseHandler by
     * hand. An optional update posts notification 1001 and carries on to the SIM check, which
     * shows the no-SIM dialog. A forced flag with no update available also carries on, giving a
     * second no-SIM dialog. Only both flags true give the forced dialog with the description,
     * making three dialogs in all.
     */
    @Test
    public void updateCheck_forcedUpdateStops_optionalUpdateNotifiesAndGoesOn() {
        // The executor ignores every task, so no real request runs and only the hand-fed replies
        // reach the activity.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        new ConfigResponseHandler(activity).onResult(update(false, true));
        assertNotNull(shadowOf(notifications).getNotification(1001));
        assertEquals(app.getString(StringResourceIds.message_no_sim_inserted), message(ShadowDialog.getLatestDialog()));

        // A forced flag without an available update counts as none.
        new ConfigResponseHandler(activity).onResult(update(true, false));
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        new ConfigResponseHandler(activity).onResult(update(true, true));
        assertEquals("Please update", message(ShadowDialog.getLatestDialog()));
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    /**
     * In the forced-update dialog, dialogBtnNo is the update button. It opens this package's store
     * page with ACTION_VIEW and finishes the activity. dialogBtnYes cancels: it finishes without
     * starting anything.
     */
    @Test
    public void forcedUpdateDialog_updateOpensStore_cancelCloses() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        AuthenticationActivity updating = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        new ConfigResponseHandler(updating).onResult(update(true, true));
        press(ViewIds.dialogBtnNo);
        Intent store = shadowOf(updating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(updating.isFinishing());

        AuthenticationActivity cancelling = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        new ConfigResponseHandler(cancelling).onResult(update(true, true));
        press(ViewIds.dialogBtnYes);
        assertNull(shadowOf(cancelling).getNextStartedActivity());
        assertTrue(cancelling.isFinishing());
    }
}
