package com.velnelor.express.network.dartcrowdsourcinglib.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class DartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Use a Handler to give us a separate, clean, call stack for each event.
        Handler handler = new Handler();
        // The handler is bound to the receiving thread's looper, so ReceiverRunnable runs on that
        // thread after onReceive returns.
        handler.post(new ReceiverRunnable(this, intent, context));
    }
}
