package au.com.velnelor.express.vowifi.authentication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;

import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubs.BackendServer;

/**
 * Test support: the backend stand-in on the app's port (res/raw/env), a SIM, a registered device,
 * and a wait for the app's HTTP calls (ServiceTask runs them on a background thread and answers
 * on the main looper).
 */
public final class Backend {

    /** Subscribers of backend.properties, by the state the tests need. */
    public static final String ACTIVE = "505021000000001";
    public static final String SUSPENDED = "505021000000002";
    public static final String CANCELLED = "505021000000004";
    public static final String PARTNER = "505021000000005";
    public static final String OTHER_CARRIER = "505021000000006";

    private Backend() {
    }

    /**
     * Starts the stand-in with its settings file, changed by the key and value pairs given.
     */
    public static BackendServer start(String... changes) throws Exception {
        Properties settings = BackendServer.load("stubs/servers/backend.properties");
        for (int i = 0; i < changes.length; i += 2) {
            settings.setProperty(changes[i], changes[i + 1]);
        }
        BackendServer server = new BackendServer(settings);
        server.start(18080);
        return server;
    }

    /**
     * Puts a SIM with this IMSI (none for null) in the phone, on the home network.
     */
    public static void insertSim(String imsi) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSubscriberId(imsi);
        shadowOf(telephony).setNetworkOperator("50502");
    }

    /**
     * A device registered before with this SIM: the tokens are stored in the account and the
     * IMSI in the preferences.
     */
    public static void register(String imsi, String accessToken, String refreshToken) {
        AppUtil.setContext(RuntimeEnvironment.getApplication());
        AppUtil.storeAuthToken(AccountRole.SERVICE, accessToken, refreshToken);
        AppPrefs.setImsi(imsi);
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
