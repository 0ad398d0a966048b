/*
 * Drives AuthenticationActivity under Robolectric against a BackendServer that each test starts,
 * with optional setting overrides, through Backend.start. Some tests store an earlier registration
 * before launching. Waits go through Backend.await, which idles the main looper until a condition
 * holds, so replies the app handles on that looper get processed. Assertions check the dialog,
 * fragment, started activity, stored tokens and IMSI, and whether the server sent an SMS code.
 */
package au.com.velnelor.express.vowifi.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.fragment.LoadingFragment;
import au.com.velnelor.express.vowifi.authentication.fragment.SmsFragment;
import au.com.velnelor.express.vowifi.authentication.pin.CreateOrChangePinActivity;
import au.com.velnelor.express.vowifi.authentication.pin.EnterPinActivity;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.BinarySMSReceiver;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.BackendServer;

/**
 * The launch flow against the backend stand-in: update check, SIM check, registration and the
 * return of a registered device.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    /**
     * Assigned first in every test and stopped after each one, so each server on the fixed port
     * 18080 is shut down before the next test starts one.
     */
    private BackendServer backend;
    private AuthenticationActivity activity;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The SIM goes in before the activity is built, because setup() runs the lifecycle through
     * resume. Passing null leaves the phone with no subscriber ID.
     */
    private void launch(String imsi) {
        Backend.insertSim(imsi);
        activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    /** Waits for the code screen and the code the backend sent. */
    private String awaitCode() throws InterruptedException {
        // Both must hold before returning: the server has recorded a sent code, and SmsFragment is
        // in fragment_container. The caller can then type into a screen that is already shown.
        Backend.await(() -> backend.lastSmsCode() != null && activity.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container) instanceof SmsFragment);
        return backend.lastSmsCode();
    }

    /** Types the code and presses Continue (enabled once the field holds text). */
    private void enterCode(String code) {
        ((EditText) activity.findViewById(ViewIds.pinEditText)).setText(code);
        // checkedPerformClick rejects a hidden or disabled view, and assertTrue fails unless a
        // click listener handled the click.
        assertTrue(shadowOf((View) activity.findViewById(ViewIds.continue_btn)).checkedPerformClick());
    }

    private String awaitStartedActivity() throws InterruptedException {
        // peekNextStartedActivity only looks, so polling does not consume the intent.
        // getNextStartedActivity then removes it, and its target class name is returned for
        // comparison.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String awaitDialogMessage() throws InterruptedException {
        // Any dialog already shown satisfies the wait, so this reads the latest dialog, which need
        // not have opened after the call.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.alert_message)).getText().toString();
    }

    private NotificationManager notifications() {
        return activity.getSystemService(NotificationManager.class);
    }

    @Test
    public void forcedUpdateShowsUpdateDialogAndGoesNoFurther() throws Exception {
        // With both minimumVersion and latestVersion set to 1.1, the test expects the update
        // dialog, LoadingFragment still in place, and no SMS code sent.
        backend = Backend.start("minimumVersion", "1.1", "latestVersion", "1.1");
        launch(Backend.ACTIVE);
        assertEquals("A new version of the app is available in the store.", awaitDialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("NEW VERSION", ((TextView) dialog.findViewById(ViewIds.alert_header_text)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container)
                instanceof LoadingFragment);
        assertNull(backend.lastSmsCode());
    }

    @Test
    public void optionalUpdateNotifiesAndGoesOn() throws Exception {
        // Only latestVersion is set, so the flow still reaches the code screen, and notification
        // 1001 must then exist. The registration test expects it to be absent when no version is
        // overridden.
        backend = Backend.start("latestVersion", "1.1");
        launch(Backend.ACTIVE);
        awaitCode();
        assertNotNull(shadowOf(notifications()).getNotification(1001));
    }

    @Test
    public void noSimIsToldAndNothingIsRequested() throws Exception {
        backend = Backend.start();
        launch(null);
        assertEquals(activity.getString(StringResourceIds.message_no_sim_inserted), awaitDialogMessage());
        assertNull(backend.lastSmsCode());
    }

    @Test
    public void typedCodeRegistersProvisionsAndLeadsToPinCreation() throws Exception {
        backend = Backend.start();
        launch(Backend.ACTIVE);
        // This is the full registration. The code the server sent is typed back, PIN creation
        // starts, the MSISDN and IMSI are stored, a service token exists and the activity
        // finishes.
        enterCode(awaitCode());
        assertEquals(CreateOrChangePinActivity.class.getName(), awaitStartedActivity());
        assertNull(shadowOf(notifications()).getNotification(1001));
        assertEquals("61412000001", AppPrefs.getMsisdn());
        assertEquals(Backend.ACTIVE, AppPrefs.getImsi());
        assertNotNull(AppUtil.getAuthToken(AccountRole.SERVICE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeReceivedByDataSmsRegisters() throws Exception {
        backend = Backend.start();
        launch(Backend.ACTIVE);
        // Here the code arrives as a data SMS PDU built by dataSmsPdu and is handed straight to
        // BinarySMSReceiver, with no typing.
        Intent sms = new Intent("android.intent.action.DATA_SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {dataSmsPdu(awaitCode())});
        new BinarySMSReceiver().onReceive(activity, sms);
        assertEquals(CreateOrChangePinActivity.class.getName(), awaitStartedActivity());
        assertEquals(Backend.ACTIVE, AppPrefs.getImsi());
    }

    @Test
    public void resendTellsAndRequestsANewCodeThatRegisters() throws Exception {
        backend = Backend.start();
        launch(Backend.ACTIVE);
        String first = awaitCode();
        // Resend must show its dialog, and the server must then record a code different from the
        // first. That newer code is the one entered.
        activity.findViewById(ViewIds.resend_btn).performClick();
        assertEquals(activity.getString(StringResourceIds.resend_code_dialog_message), awaitDialogMessage());
        Backend.await(() -> !first.equals(backend.lastSmsCode()));
        enterCode(backend.lastSmsCode());
        assertEquals(CreateOrChangePinActivity.class.getName(), awaitStartedActivity());
    }

    @Test
    public void wrongCodeShowsGenericError() throws Exception {
        backend = Backend.start();
        launch(Backend.ACTIVE);
        String code = awaitCode();
        // Changes only the first digit, adding one modulo ten: 482913 becomes 582913, and a
        // leading 9 becomes 0. The result is a wrong code of the same length. The code must start
        // with a digit.
        enterCode((char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        assertEquals(activity.getString(StringResourceIds.message_generic_error), awaitDialogMessage());
        assertNull(AppUtil.getAuthToken(AccountRole.SERVICE));
    }

    @Test
    public void suspendedAccountIsToldAtTokenRequest() throws Exception {
        backend = Backend.start();
        launch(Backend.SUSPENDED);
        enterCode(awaitCode());
        assertEquals(activity.getString(StringResourceIds.message_suspended_or_cancelled), awaitDialogMessage());
    }

    @Test
    public void unsupportedCustomerIsRefusedAtTokenRequest() throws Exception {
        backend = Backend.start();
        launch(Backend.OTHER_CARRIER);
        enterCode(awaitCode());
        assertEquals(activity.getString(StringResourceIds.message_non_supported_customers), awaitDialogMessage());
        assertNull(AppUtil.getAuthToken(AccountRole.SERVICE));
    }

    @Test
    public void anotherCarriersSimIsRefusedAtProvisioning() throws Exception {
        backend = Backend.start();
        // Unlike the unsupported-customer case, a service token is stored but no IMSI, so the
        // refusal comes after the token is issued.
        launch(Backend.PARTNER);
        enterCode(awaitCode());
        assertEquals(activity.getString(StringResourceIds.message_non_supported_customers), awaitDialogMessage());
        assertNotNull(AppUtil.getAuthToken(AccountRole.SERVICE));
        assertNull(AppPrefs.getImsi());
    }

    @Test
    public void activeDeviceGoesToPinLoginAndSchedulesTheCheck() throws Exception {
        backend = Backend.start();
        // An earlier registration is rebuilt from tokens the server issued, plus a stored PIN.
        // Launching must then go to PIN entry, send no code, and leave an alarm scheduled.
        String[] tokens = backend.issueTokens(Backend.ACTIVE);
        Backend.register(Backend.ACTIVE, tokens[0], tokens[1]);
        AppUtil.setPin("1234");
        launch(Backend.ACTIVE);
        assertEquals(EnterPinActivity.class.getName(), awaitStartedActivity());
        assertNull(backend.lastSmsCode());
        assertNotNull(shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
    }

    @Test
    public void cancelledDeviceRegistersAgain() throws Exception {
        backend = Backend.start();
        // The stored registration belongs to a cancelled subscriber, so registration restarts and
        // the stored refresh token must be gone.
        String[] tokens = backend.issueTokens(Backend.CANCELLED);
        Backend.register(Backend.CANCELLED, tokens[0], tokens[1]);
        launch(Backend.CANCELLED);
        awaitCode();
        assertNull(AppUtil.getStoredRefreshToken());
    }

    @Test
    public void wipedDeviceRegistersAgain() throws Exception {
        backend = Backend.start();
        String[] tokens = backend.issueTokens(Backend.ACTIVE);
        Backend.register(Backend.ACTIVE, tokens[0], tokens[1]);
        Diagnostics.clearAccountData();
        launch(Backend.ACTIVE);
        awaitCode();
    }

    @Test
    public void refusedTokenIsRefreshedThenRoutes() throws Exception {
        backend = Backend.start();
        // The access token is the literal "expired", but the refresh token is genuine. The app
        // must get a new access token and, with no PIN stored, go to PIN creation without a code.
        Backend.register(Backend.ACTIVE, "expired", backend.issueTokens(Backend.ACTIVE)[1]);
        launch(Backend.ACTIVE);
        assertEquals(CreateOrChangePinActivity.class.getName(), awaitStartedActivity());
        assertNotEquals("expired", AppUtil.getAuthToken(AccountRole.SERVICE));
        assertNull(backend.lastSmsCode());
    }

    @Test
    public void refusedRefreshRegistersAgain() throws Exception {
        // Both stored tokens are unknown to the server and emptyErrorBodies is set to true. The
        // refresh fails, so the app must register again and drop the refresh token.
        backend = Backend.start("emptyErrorBodies", "true");
        Backend.register(Backend.ACTIVE, "expired", "unknown");
        launch(Backend.ACTIVE);
        awaitCode();
        assertNull(AppUtil.getStoredRefreshToken());
    }

    /**
     * An SMS-DELIVER PDU of 8-bit data to port 16001 (user data header) that carries the text.
     */
    private static byte[] dataSmsPdu(String text) {
        byte[] head = {0x00, 0x44, 0x0B, (byte) 0x91, 0x16, 0x04, 0x00, 0x00, 0x00, (byte) 0xF0, 0x00, 0x04,
                0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) (7 + text.length()),
                0x06, 0x05, 0x04, 0x3E, (byte) 0x81, 0x00, 0x00};
        byte[] pdu = new byte[head.length + text.length()];
        System.arraycopy(head, 0, pdu, 0, head.length);
        // getBytes uses the platform charset, and only text.length() bytes are copied. The text
        // must therefore be one byte per character, as a digit code is.
        System.arraycopy(text.getBytes(), 0, pdu, head.length, text.length());
        return pdu;
    }
}
