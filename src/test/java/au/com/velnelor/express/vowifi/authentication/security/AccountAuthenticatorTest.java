/*
 * Tests reach the account authenticator the way the system does. AuthenticationService is created
 * and bound with the authenticator intent, its binder is wrapped as IAccountAuthenticator, and
 * each call passes a Caller that records the Bundle or error code sent back. startWithAddedAccount
 * runs addAccount, opens SplashActivity with the returned intent and passes the disclaimer. The
 * tests then finish a PIN login or broadcast SIM state changes, and check what the Caller received
 * and which activity was started.
 */
package au.com.velnelor.express.vowifi.authentication.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import au.com.velnelor.express.vowifi.authentication.AuthData;
import au.com.velnelor.express.vowifi.authentication.ClearBackgroundActivities;
import au.com.velnelor.express.vowifi.authentication.SplashActivity;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ViewIds;
import au.com.velnelor.express.vowifi.authentication.pin.EnterPinActivity;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account authenticator as AccountManager reaches it, through AuthenticationService's binder,
 * and the results that come back to AccountManager's response.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthenticatorTest {

    /** AccountManager's side of the exchange: records what it is told. */
    static class Caller extends IAccountAuthenticatorResponse.Stub {
        /**
         * The last Bundle passed to onResult; null until an answer arrives, and reset by
         * startWithAddedAccount so later checks see only the flow's result.
         */
        Bundle result;
        /**
         * Stays 0 until onError runs, so 0 means no error has been reported.
         */
        int errorCode;

        @Override
        public void onResult(Bundle value) {
            result = value;
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int code, String message) {
            errorCode = code;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Caller caller = new Caller();
    private IAccountAuthenticator authenticator;

    @Before
    public void setUp() {
        // Only the system's AccountManager, which holds this permission, may call an authenticator.
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        // The service is only created, not started. Binding with ACTION_AUTHENTICATOR_INTENT
        // yields the authenticator binder, and asInterface on a same-process binder returns the
        // local object, so calls run synchronously on the test thread.
        AuthenticationService service = Robolectric.buildService(AuthenticationService.class).create().get();
        authenticator = IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
    }

    /** addAccount, then SplashActivity started with the returned intent, through its disclaimer. */
    private void startWithAddedAccount() throws Exception {
        // No auth token type and no required features are passed, with empty options; the answer
        // is expected to carry a launch intent under KEY_INTENT.
        authenticator.addAccount(caller, app.getString(StringResourceIds.accountType), null, null, new Bundle());
        Intent intent = caller.result.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Cleared so the intent-bearing answer is not mistaken for the flow's final result.
        caller.result = null;
        // Starting SplashActivity with exactly the returned intent keeps whatever extras
        // addAccount put in it; the first button then dismisses the disclaimer.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialogBtnNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addAccount_flowResultReachesTheResponse() throws Exception {
        startWithAddedAccount();
        // A registered device logs in with its PIN; the stored MSISDN gains the "61" prefix.
        AppUtil.storeAuthToken(AccountRole.SERVICE, "access", "refresh");
        AppPrefs.setMsisdn("0412345678");
        AppPrefs.setImsi("505021234567890");
        AppUtil.setPin("1234");
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class).setup().get();
        // No looper idle follows the clicks, yet the result is read straight after, so the answer
        // is delivered during the click itself.
        for (String digit : new String[]{"1", "2", "3", "4"}) {
            pin.findViewById(ViewIds.customkeypad).findViewWithTag(digit).performClick();
        }

        AuthData data = (AuthData) caller.result.getSerializable("AuthenticationResponse");
        assertEquals("61412345678", field(data, "identifier"));
        assertEquals("505021234567890", field(data, "secret"));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void hasFeatures_answersFalse() throws Exception {
        authenticator.hasFeatures(caller, new Account("a", "b"), new String[]{"feature"});
        assertTrue(caller.result.containsKey(AccountManager.KEY_BOOLEAN_RESULT));
        assertFalse(caller.result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
    }

    @Test
    public void simRemoved_endsTheResponseAndClosesTheApp() throws Exception {
        startWithAddedAccount();
        shadowOf(app).clearNextStartedActivities();

        // The SIM state travels in the "ss" extra.
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "READY"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, caller.errorCode);
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountManager.ERROR_CODE_CANCELED, caller.errorCode);
        Intent close = shadowOf(app).getNextStartedActivity();
        assertEquals(ClearBackgroundActivities.class.getName(), close.getComponent().getClassName());
        assertTrue((close.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(Robolectric.buildActivity(ClearBackgroundActivities.class, close).setup().get().isFinishing());
    }

    /**
     * Reads a field declared on the object's own class, private or not; a field inherited from a
     * superclass is not found and getDeclaredField throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
