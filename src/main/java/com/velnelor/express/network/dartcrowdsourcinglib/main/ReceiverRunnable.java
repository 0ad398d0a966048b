package com.velnelor.express.network.dartcrowdsourcinglib.main;

import android.content.Context;
import android.content.Intent;

/**
 * Hands one broadcast to DartShortLivedService: the service is started with the broadcast's
 * action and extras, and onStartCommand acts on them.
 */
final class ReceiverRunnable implements Runnable {
    final DartBroadcastReceiver receiver;
    final Intent intent;
    final Context context;

    ReceiverRunnable(final DartBroadcastReceiver broadcastReceiver, final Intent receivedIntent, final Context receiverContext) {
        receiver = broadcastReceiver;
        intent = receivedIntent;
        context = receiverContext;
    }

    @Override
    public final void run() {
        final Intent serviceIntent = new Intent(context, DartShortLivedService.class);
        serviceIntent.setAction(intent.getAction());
        // Carries the extras, such as loglines, on to onStartCommand.
        if (intent.getExtras() != null) {
            serviceIntent.putExtras(intent.getExtras());
        }
        context.startService(serviceIntent);
    }
}
