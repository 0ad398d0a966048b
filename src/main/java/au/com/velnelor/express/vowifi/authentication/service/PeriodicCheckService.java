/*
 * Runs one check cycle per start. If the device's subscriber id matches the stored IMSI and a
 * SERVICE token exists, it moves the expiry time forward and starts a status-check task. Otherwise
 * it cancels periodic checks, clears logs, calls onDone on the client and stops.
 * StatusCheckCallback may call refreshToken, which swaps in a token-refresh task, and the
 * callbacks call stopSelf when they finish.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import au.com.velnelor.express.vowifi.authentication.ServiceTask;
import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.util.AppPrefs;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;
import au.com.velnelor.express.vowifi.authentication.util.Diagnostics;

import com.splunk.mint.aa;

public class PeriodicCheckService extends Service {

  /**
   * The single in-flight task, shared by scheduleCheck and refreshToken; starting a new one
   * cancels an unfinished one.
   */
  ServiceTask checkTask;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    try {
      AppUtil.setContext(getBaseContext());
      // same SIM as the stored one and a service token present: run the status check
      if (AppUtil.getSubscriberId() != null && AppPrefs.getImsi() != null && AppUtil
          .getSubscriberId().equals(AppPrefs.getImsi()) && AppUtil
          .getAuthToken(au.com.velnelor.express.vowifi.authentication.security.AccountRole.SERVICE) != null) {
        // The expiry is moved before the task runs, so it advances even if the check later fails.
        AppPrefs.setExpireTime(System.currentTimeMillis() + AppUtil.CHECK_INTERVAL);
        scheduleCheck();
      } else {
        AppUtil.cancelPeriodicCheck(getBaseContext());
        Diagnostics.clearLogs();
        ClientHolder.getClient().onDone();
        stopSelf();
      }
    } catch (Exception e) {
      stopSelf();
      aa.a(e);
    }
    return super.onStartCommand(intent, flags, startId);
  }

  private void scheduleCheck() {
    if (null != checkTask && checkTask.getStatus() != AsyncTask.Status.FINISHED) {
      checkTask.cancel(true);
    }
    checkTask = new ServiceTask(new StatusCheckCallback(this));
    checkTask.setMsisdn(AppPrefs.getImsi());
    checkTask.execute(7);
  }

  final void refreshToken() {
    if (null != checkTask && checkTask.getStatus() != AsyncTask.Status.FINISHED) {
      checkTask.cancel(true);
    }
    checkTask = new ServiceTask(new RefreshTokenCallback(this));
    checkTask.execute(8);
  }
}
