/*
 * Receives incoming SMS broadcasts, rebuilds the text from the raw user data of each PDU, and
 * rebroadcasts the sender and text to AuthenticationActivity's SMS action, limited to this app's
 * package.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import au.com.velnelor.express.vowifi.authentication.AuthenticationActivity;

/**
 * Broadcast Receiver for SMS.
 */
public class BinarySMSReceiver extends BroadcastReceiver {

    public static String senderKey = "sender";
    public static String smsMessageKey = "smsMessage";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        SmsMessage[] msgs = null;
        String message = "";
        String sender = null;
        // Without extras, nothing is rebroadcast.
        if (bundle != null) {
            Object[] pdus = (Object[]) bundle.get("pdus");
            msgs = new SmsMessage[pdus.length];
            for (int i = 0; i < msgs.length; i++) {
                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                // Each PDU overwrites sender, so for a multipart message the address of the last
                // PDU is sent.
                sender = msgs[i].getOriginatingAddress();
                byte[] userData = msgs[i].getUserData();
                for (byte b : userData) {
                    // Each byte is cast straight to a char without decoding: bytes 0 to 127 keep
                    // their ASCII value, while a negative byte such as -1 sign-extends to U+FFFF.
                    char c = (char) b;
                    message = message + Character.toString(c);
                }
            }
            Intent broadcastIntent = new Intent(AuthenticationActivity.SMS_RECEIVER_ACTION);
            broadcastIntent.setPackage(context.getPackageName());
            broadcastIntent.putExtra(senderKey, sender);
            // trim drops leading and trailing characters at or below space, including padding zero
            // bytes.
            broadcastIntent.putExtra(smsMessageKey, message.trim());
            context.sendBroadcast(broadcastIntent);
        }
    }
}
