/*
 * Reacts to a SIM-state broadcast whose "ss" extra equals the uicc_absent string, ignoring case,
 * by calling onDone on the client and opening ClearBackgroundActivities in a fresh task.
 */
package au.com.velnelor.express.vowifi.authentication.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.velnelor.express.vowifi.authentication.ClearBackgroundActivities;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.ClientHolder;
import au.com.velnelor.express.vowifi.authentication.util.AppUtil;

/**
 * The type Sim state changed receiver.
 */
public class SimStateChangedReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      // A missing "ss" extra makes getString return null, so this call throws and the catch ends
      // the method.
      if (null != intent.getExtras() && intent.getExtras().getString("ss")
          .equalsIgnoreCase(context.getString(StringResourceIds.uicc_absent))) {
        AppUtil.setContext(context);
        ClientHolder.getClient().onDone();
        Intent i = new Intent(context, ClearBackgroundActivities.class);
        // A receiver's context is not an activity, so NEW_TASK is required.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
      }
    } catch (Exception e) {
    }
  }
}
