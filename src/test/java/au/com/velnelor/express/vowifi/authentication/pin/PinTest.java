/*
 * Robolectric tests type PINs digit by digit on the app's keypad view, read the prompt in textinfo
 * and confirm each result dialog. They then check the PIN and the failure counters left in AppUtil
 * and AppPrefs, and what reached the client. setUp registers a ResponseCallback in ClientHolder
 * that records every response Bundle and counts onDone calls, and the tests assert against that
 * list and counter. CreateOrChangePinActivity is run in create mode (no intent action) and in
 * change mode (the change-PIN action); EnterPinActivity is run for login.
 */
package au.com.velnelor.express.vowifi.authentication.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.AuthData;
import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * PIN creation, PIN change and PIN login, typed on the app's keypad and answered through its dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    /**
     * Every Bundle the client receives through onResponse, in arrival order.
     */
    private final List<Bundle> responses = new ArrayList<>();
    /**
     * Number of onDone calls; the fifth failed change expects exactly one.
     */
    private int done;

    @Before
    public void setUp() {
        // A registered device: tokens stored (the account exists), MSISDN and IMSI known.
        AppUtil.setContext(RuntimeEnvironment.getApplication());
        AppUtil.storeAuthToken(AccountRole.SERVICE, "access", "refresh");
        AppPrefs.setMsisdn("61498765432");
        AppPrefs.setImsi("505021234567890");
        // The callback is held statically by ClientHolder, so activities built later in the test
        // report to this instance.
        ClientHolder.setClient(new ResponseCallback() {
            @Override
            public void onResponse(Bundle response) {
                responses.add(response);
            }

            @Override
            public void onDone() {
                done++;
            }
        });
    }

    /**
     * Each keypad key is found by a tag equal to its digit as a string, so '2' clicks the key
     * tagged "2". After all clicks the main looper is idled so posted prompt changes and dialogs
     * have happened before the test reads the screen.
     */
    private static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(ViewIds.customkeypad).findViewWithTag(String.valueOf(digit)).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String info(Activity activity) {
        return ((TextView) activity.findViewById(ViewIds.textinfo)).getText().toString();
    }

    /** Checks the latest dialog's message and presses its first button. */
    private static void pressOk(Activity activity, int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Compares against the resolved string, so a wrong message fails here before any button is
        // pressed.
        assertEquals(activity.getString(message), ((TextView) dialog.findViewById(ViewIds.alert_message)).getText().toString());
        dialog.findViewById(ViewIds.dialogBtnNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first entry moves the prompt to re-entry. A mismatch shows pin_not_match, and after OK
     * the prompt is back at the first entry, with nothing sent to the client. A matching pair
     * stores the PIN and shows pin_set_success. The client then gets a single Bundle holding
     * AuthData under "AuthenticationResponse", and the activity finishes.
     */
    @Test
    public void createPin_mismatchRestarts_matchSavesAndAnswersClient() {
        CreateOrChangePinActivity activity = Robolectric.buildActivity(CreateOrChangePinActivity.class).setup().get();
        assertEquals(activity.getString(StringResourceIds.create_pin_text_info), info(activity));

        type(activity, "1234");
        assertEquals(activity.getString(StringResourceIds.create_pin_reenter_text_info), info(activity));
        type(activity, "4321");
        pressOk(activity, StringResourceIds.pin_not_match);
        assertEquals(activity.getString(StringResourceIds.create_pin_text_info), info(activity));
        // A mismatch must not answer the client.
        assertTrue(responses.isEmpty());

        type(activity, "2468");
        type(activity, "2468");
        pressOk(activity, StringResourceIds.pin_set_success);
        assertEquals("2468", AppUtil.getPin());
        assertEquals(1, responses.size());
        assertTrue(responses.get(0).getSerializable("AuthenticationResponse") instanceof AuthData);
        assertTrue(activity.isFinishing());
    }

    /**
     * Stopping and restarting the same activity, as when the screen goes off and on, must keep the
     * first entry. The entry after the cycle then counts as the confirmation and the PIN is saved.
     */
    @Test
    public void createPin_confirmationSurvivesScreenOffAndOn() {
        ActivityController<CreateOrChangePinActivity> controller = Robolectric.buildActivity(CreateOrChangePinActivity.class).setup();
        CreateOrChangePinActivity activity = controller.get();
        type(activity, "2468");
        // The activity is not recreated here, only moved through pause, stop, restart, start and
        // resume, so the first entry must survive that path.
        controller.pause().stop().restart().start().resume();
        type(activity, "2468");
        pressOk(activity, StringResourceIds.pin_set_success);
        assertEquals("2468", AppUtil.getPin());
    }

    /**
     * The change-PIN action starts with the old-PIN prompt. A wrong old PIN shows first_time_error
     * and raises the change counter to 1. The right one resets the counter to 0 and moves through
     * the new-PIN and confirm prompts. The confirmed PIN replaces the old one, and no response
     * goes to the client.
     */
    @Test
    public void changePin_oldPinChecked_thenNewPinConfirmed() {
        AppUtil.setPin("1234");
        Intent intent = new Intent("com.mavenir.velnelor.action.changePIN");
        CreateOrChangePinActivity activity = Robolectric.buildActivity(CreateOrChangePinActivity.class, intent).setup().get();
        assertEquals(activity.getString(StringResourceIds.enter_old_pin), info(activity));

        // 9999 differs from the stored 1234, so this is the first failure.
        type(activity, "9999");
        pressOk(activity, StringResourceIds.first_time_error);
        assertEquals(1, AppPrefs.getChangePinCount());

        type(activity, "1234");
        assertEquals(0, AppPrefs.getChangePinCount());
        assertEquals(activity.getString(StringResourceIds.enter_new_pin), info(activity));
        type(activity, "5678");
        assertEquals(activity.getString(StringResourceIds.confirm_new_pin), info(activity));
        type(activity, "5678");
        pressOk(activity, StringResourceIds.pin_set_success);
        assertEquals("5678", AppUtil.getPin());
        // Only creation answers the client.
        assertTrue(responses.isEmpty());
        assertTrue(activity.isFinishing());
    }

    /**
     * The counter starts at 4, so one wrong old PIN is the fifth failure. Before the dialog is
     * even pressed, the PIN is removed, the counter is back at 0 and onDone has been called once.
     * The fifth_time_error dialog then finishes the activity.
     */
    @Test
    public void changePin_fifthFailureWipesAndTellsClient() {
        AppUtil.setPin("1234");
        AppPrefs.setChangePinCount(4);
        Intent intent = new Intent("com.mavenir.velnelor.action.changePIN");
        CreateOrChangePinActivity activity = Robolectric.buildActivity(CreateOrChangePinActivity.class, intent).setup().get();

        type(activity, "9999");
        assertNull(AppUtil.getPin());
        assertEquals(0, AppPrefs.getChangePinCount());
        assertEquals(1, done);
        pressOk(activity, StringResourceIds.fifth_time_error);
        assertTrue(activity.isFinishing());
    }

    /**
     * Login failures 1 to 4 raise the PIN counter to i + 1 and show the matching warning; for
     * example, i = 0 gives count 1 and first_time_error, and the activity stays open. The fifth
     * failure removes the PIN, resets the counter and clears the pin-screen-viewed flag set above.
     * No Bundle reaches the client, and after fifth_time_error the activity finishes.
     */
    @Test
    public void pinLogin_failuresOneToFourWarn_fifthWipesAndExits() {
        AppUtil.setPin("1234");
        AppPrefs.setPinScreenViewed(true);
        EnterPinActivity activity = Robolectric.buildActivity(EnterPinActivity.class).setup().get();
        int[] messages = {StringResourceIds.first_time_error, StringResourceIds.second_time_error,
                StringResourceIds.third_time_error, StringResourceIds.fourth_time_error};
        for (int i = 0; i < messages.length; i++) {
            type(activity, "0000");
            assertEquals(i + 1, AppPrefs.getPinCount());
            pressOk(activity, messages[i]);
            assertFalse(activity.isFinishing());
        }

        type(activity, "0000");
        assertNull(AppUtil.getPin());
        assertEquals(0, AppPrefs.getPinCount());
        assertFalse(AppPrefs.isPinScreenViewed());
        assertTrue(responses.isEmpty());
        pressOk(activity, StringResourceIds.fifth_time_error);
        assertTrue(activity.isFinishing());
    }
}
