/*
 * Tests run the periodic status check end to end against a BackendServer started by Backend, with
 * settings changed per test. runCheck registers the SIM and its tokens, schedules and fires the
 * check's alarm, and idles so the receiver asks for PeriodicCheckService. It then builds that
 * service from the recorded start intent and waits until the service stops itself. Each test reads
 * the outcome from AppPrefs, AppUtil, the error notification, the client's onDone and the alarm
 * queue.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;

import au.com.velnelor.express.vowifi.authentication.Backend;
import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.ResponseCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stubs.BackendServer;

/**
 * The periodic status check, from its alarm through PeriodicCheckReceiver and PeriodicCheckService
 * to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicCheckServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned only by runCheck, which every test calls before stopBackend runs.
     */
    private BackendServer backend;
    /**
     * Set by the client's onDone, which only the cancelled case expects.
     */
    private boolean clientDone;

    @After
    public void stopBackend() {
        backend.stop();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /**
     * Fires the check's alarm for a device registered with this SIM (the backend's own tokens
     * where null is given), with the backend settings changed as given, and waits until the
     * service has stopped itself.
     */
    private void runCheck(String imsi, String accessToken, String refreshToken,
            String... backendChanges) throws Exception {
        // Changes are key and value pairs, for example "emptyErrorBodies", "true".
        backend = Backend.start(backendChanges);
        Backend.insertSim(imsi);
        // The backend issues tokens for this IMSI as an access and refresh pair; a null argument
        // registers the issued one, so only the tests that pass a value register a token the
        // backend has not issued.
        String[] tokens = backend.issueTokens(imsi);
        Backend.register(imsi, accessToken == null ? tokens[0] : accessToken,
                refreshToken == null ? tokens[1] : refreshToken);
        ClientHolder.setClient(new ResponseCallback() {
            @Override
            public void onResponse(Bundle response) {
            }

            @Override
            public void onDone() {
                clientDone = true;
            }
        });
        // Schedules the check, then fires the next scheduled alarm at once instead of waiting out
        // CHECK_INTERVAL.
        AppUtil.schedulePeriodicCheck(app, AppUtil.CHECK_INTERVAL);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Idling lets the alarm's receiver run and request the service start.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not run started services itself, so the service is built from the start
        // intent the shadow recorded and given start id 1.
        PeriodicCheckService service = Robolectric.buildService(PeriodicCheckService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // The service's work finishes off the test thread, so this polls until it has called
        // stopSelf.
        Backend.await(() -> shadowOf(service).isStoppedBySelf());
    }

    private boolean errorNotified() {
        // Notification 1002 is the one the error cases post.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002) != null;
    }

    @Test
    public void activeServiceKeepsTheCheck() throws Exception {
        runCheck(Backend.ACTIVE, null, null);
        assertFalse(errorNotified());
        assertFalse(clientDone);
        assertTrue(AppPrefs.getExpireTime() > System.currentTimeMillis());
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void cancelledServiceTellsClientCancelsCheckAndNotifies() throws Exception {
        runCheck(Backend.CANCELLED, null, null);
        assertTrue(clientDone);
        assertTrue(errorNotified());
        assertNull(alarms().peekNextScheduledAlarm());
        assertNull(AppPrefs.getImsi());
    }

    @Test
    public void suspendedServiceNotifiesAndKeepsTheCheck() throws Exception {
        runCheck(Backend.SUSPENDED, null, null);
        assertTrue(errorNotified());
        assertFalse(clientDone);
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void refusedTokenIsRefreshed() throws Exception {
        runCheck(Backend.ACTIVE, "expired", null);
        assertNotEquals("expired", AppUtil.getAuthToken(AccountRole.SERVICE));
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void refusedRefreshCancelsTheCheck() throws Exception {
        runCheck(Backend.ACTIVE, "expired", "unknown", "emptyErrorBodies", "true");
        assertEquals("expired", AppUtil.getAuthToken(AccountRole.SERVICE));
        assertNull(alarms().peekNextScheduledAlarm());
        assertFalse(AppUtil.isPeriodicCheckScheduled(app));
        assertNull(AppPrefs.getImsi());
    }
}
