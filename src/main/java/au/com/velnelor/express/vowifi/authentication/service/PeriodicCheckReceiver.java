/*
 * Starts PeriodicCheckService when a broadcast with the periodicCheckAction action arrives; a null
 * intent or any other action is ignored.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The type Periodic check receiver.
 */
public class PeriodicCheckReceiver extends BroadcastReceiver {
  /**
   * The constant periodicCheckAction.
   */
  public static String periodicCheckAction = "au.com.velnelor.express.vowifi.PERIODIC_CHECK";

  @Override
  public void onReceive(Context context, Intent intent) {
    // Calling equals on the constant means a null action just fails the match.
    if (null != intent && periodicCheckAction.equals(intent.getAction())) {
      context.startService(new Intent(context, PeriodicCheckService.class));
    }
  }
}
