/*
 * Static helpers for the authentication flow: device and network queries, token and PIN storage in
 * one Android account, the repeating periodic-check alarm, notifications and dialogs. Nearly every
 * method reads the static appContext, so setContext must run first. The telephony and network
 * helpers catch the resulting failure and return null, false or an empty string, while the account
 * helpers let it throw. The terms flow runs showTermsIfNeeded and then showTermsDialog, whose
 * listeners write the once-a-day date and the pre-shutdown flag back through AppPrefs. Scheduling,
 * cancelling and checking the alarm all build the same broadcast PendingIntent, so they refer to
 * one alarm.
 */
package au.com.velnelor.express.vowifi.authentication.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import au.com.velnelor.express.vowifi.authentication.AuthData;
import au.com.velnelor.express.vowifi.authentication.DrawableIds;
import au.com.velnelor.express.vowifi.authentication.SplashActivity;
import au.com.velnelor.express.vowifi.authentication.StringResourceIds;
import au.com.velnelor.express.vowifi.authentication.security.AccountRole;
import au.com.velnelor.express.vowifi.authentication.service.PeriodicCheckReceiver;
import au.com.velnelor.express.vowifi.authentication.support.AlertDialogHelper;
import au.com.velnelor.express.vowifi.authentication.support.ConfirmListener;
import au.com.velnelor.express.vowifi.authentication.support.DialogButtonColor;

import com.splunk.mint.aa;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Application utility helper class.
 */
public class AppUtil {

    /**
     * Stays null until setContext runs; every helper that reads it depends on that call.
     */
    public static Context appContext;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, the repeat interval of the periodic-check alarm.
     */
    public final static Long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, the delay of the next periodic check and of its expiry.
     */
    public final static Long CHECK_INTERVAL = 60 * 60 * 1000L;

    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns null on any exception, such as a missing telephony permission or an unset
     * appContext, so callers must handle null; the two methods below follow the same rule.
     */
    public static String getSubscriberId() {
        try {
            TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceId() {
        try {
            TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSimSerialNumber() {
        try {
            TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            return manager.getSimSerialNumber();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false both when there is no active network and when the lookup fails, so a missing
     * context reads as offline.
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isRoaming(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = tm.getNetworkOperator();
        // A known operator code decides on its own: any code other than the fixed home value
        // counts as roaming, whatever the telephony roaming flag says.
        if (networkOperator != null && !"".equals(networkOperator)) {
            try {
                return !networkOperator.equals("50502");
            } catch (Exception e) {
                aa.a(e);
            }
        }
        // Defaults to not roaming, so a failing isNetworkRoaming call still gives an answer.
        boolean roaming = false;
        try {
            // Without an operator code, fall back to the telephony roaming state.
            roaming = tm.isNetworkRoaming();
        } catch (Exception e) {
            aa.a(e);
        }
        return roaming;
    }

    /**
     * All account data lives on one account built from the name and type string resources. The
     * account is added only when no account of that type exists yet. The token is stored under the
     * role's name as its token type, and UPDATE_FLAG is set to "true" on each store.
     */
    public static void storeAuthToken(AccountRole accountRole, String accessToken, String refreshToken) {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        Account[] accounts = accountManager.getAccountsByType(appContext.getString(StringResourceIds.accountType));
        if (accounts.length == 0) {
            accountManager.addAccountExplicitly(account, null, null);
        }
        accountManager.setAuthToken(account, accountRole.name(), accessToken);
        accountManager.setUserData(account, "REFRESH_TOKEN", refreshToken);
        accountManager.setUserData(account, "UPDATE_FLAG", "true");
    }

    public static void removeAccount() {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        // Invalidates the service token first, because getAuthToken reads it from the account,
        // which is gone after removeAccount.
        accountManager.invalidateAuthToken(account.type, getAuthToken(AccountRole.SERVICE));
        accountManager.removeAccount(account, null, null);
    }

    /**
     * peekAuthToken reads only the cached token and makes no network request. An empty token comes
     * back as null, so callers test for just one case; the user-data getters below apply the same
     * rule.
     */
    public static String getAuthToken(AccountRole accountRole) {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        String authToken = accountManager.peekAuthToken(account, accountRole.name());
        if (TextUtils.isEmpty(authToken)) {
            return null;
        }
        return authToken;
    }

    public static String getStoredRefreshToken() {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        String refreshToken = accountManager.getUserData(account, "REFRESH_TOKEN");
        if (TextUtils.isEmpty(refreshToken)) {
            return null;
        }
        return refreshToken;
    }

    public static String getUpdateFlag() {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        String updateFlag = accountManager.getUserData(account, "UPDATE_FLAG");
        if (TextUtils.isEmpty(updateFlag)) {
            return null;
        }
        return updateFlag;
    }

    /**
     * Writes "true", the same value that storeAuthToken sets.
     */
    public static void setUpdateFlag() {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        accountManager.setUserData(account, "UPDATE_FLAG", "true");
    }

    public static void setPin(String pin) {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        // The PIN is kept as account user data under the key PIN, next to the refresh token;
        // getPin returns null when it is absent or empty.
        accountManager.setUserData(account, "PIN", pin);
    }

    public static String getPin() {
        Account account = new Account(appContext.getString(StringResourceIds.accountName), appContext.getString(StringResourceIds.accountType));
        AccountManager accountManager = AccountManager.get(appContext);
        String pin = accountManager.getUserData(account, "PIN");
        if (TextUtils.isEmpty(pin)) {
            return null;
        }
        return pin;
    }

    /**
     * Gives "wifi", "mobiledata", or "" for any other network type. With no active network,
     * getActiveNetworkInfo returns null, getType throws, and the catch also returns "".
     */
    public static String getNetworkType() {
        String networkType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "wifi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                networkType = "mobiledata";
            }
        } catch (Exception e) {
            return "";
        }
        return networkType;
    }

    /**
     * Returns the versionName from the manifest, or "" when the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        String appVersion = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    0);
            appVersion = pi.versionName;
        } catch (Exception e) {
            return "";
        }
        return appVersion;
    }

    public static void setFont(Context context, TextView textView, int fontType) {
        Typeface font;

        // Type 1 selects the bold condensed face, while 0 and any other value use the default
        // face. Each call loads the asset again instead of caching a Typeface.
        switch (fontType) {
            case 0:
                font = Typeface.createFromAsset(context.getAssets(), "font/velnelorWeb.ttf");
                textView.setTypeface(font, Typeface.NORMAL);
                break;

            case 1:
                font = Typeface.createFromAsset(context.getAssets(), "font/TradeGothicLTStd-BdCn20.ttf");
                textView.setTypeface(font, Typeface.NORMAL);
                break;

            default:
                font = Typeface.createFromAsset(context.getAssets(), "font/velnelorWeb.ttf");
                textView.setTypeface(font, Typeface.NORMAL);
        }
    }

    /**
     * Needs both access_token and refresh_token. getString throws when either is missing, so
     * nothing is stored unless both are present, and the exception does not reach the caller.
     */
    public static void storeTokens(JSONObject jsonAccessToken) {
        try {
            String accessToken = jsonAccessToken.getString("access_token");
            String refreshToken = jsonAccessToken.getString("refresh_token");
            AppUtil.storeAuthToken(AccountRole.SERVICE, accessToken, refreshToken);
        } catch (Exception e) {
            aa.a(e);
        }
    }

    public static Bundle buildAuthResponseBundle() {
        // Packs the stored MSISDN as the identifier and the IMSI as the secret into one AuthData,
        // placed under the key AuthenticationResponse.
        AuthData authData = new AuthData();
        authData.setIdentifier(AppPrefs.getMsisdn());
        authData.setSecret(AppPrefs.getImsi());
        Bundle result = new Bundle();
        result.putSerializable("AuthenticationResponse", authData);
        return result;
    }

    /**
     * Schedules an alarm to run the periodic check after the given delay
     * and then approximately every 24 hours.
     *
     * @param context - The context used to schedule the alarm.
     * @param delay - The number of milliseconds to delay.
     */
    public static void schedulePeriodicCheck(Context context, long delay) {
        try {
            AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(PeriodicCheckReceiver.periodicCheckAction);
            // The action, request code 0 and flags 0 must match cancelPeriodicCheck and
            // isPeriodicCheckScheduled, so all three refer to the same PendingIntent. Scheduling
            // again replaces the earlier alarm instead of adding a second one.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            // RTC_WAKEUP fires on wall-clock time and wakes the device. With delay =
            // CHECK_INTERVAL, the first run is 3,600,000 ms from now and later runs follow every
            // ONE_DAY_MILLIS.
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay,
                    ONE_DAY_MILLIS, alarmIntent);
        } catch (Exception e) {
            aa.a(e);
        }
    }

    public static void cancelPeriodicCheck(Context context) {
        try {
            AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(PeriodicCheckReceiver.periodicCheckAction);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
            // Cancelling only the alarm would leave the PendingIntent alive; cancelling it as well
            // is what makes isPeriodicCheckScheduled report false afterwards.
            alarmMgr.cancel(alarmIntent);
            alarmIntent.cancel();
        } catch (Exception e) {
            aa.a(e);
        }
    }

    public static boolean isPeriodicCheckScheduled(Context context) {
        Intent intent = new Intent(PeriodicCheckReceiver.periodicCheckAction);
        // FLAG_NO_CREATE returns an existing matching PendingIntent or null, so this reports
        // whether that PendingIntent exists, not whether the alarm manager still holds an alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_NO_CREATE);
        return alarmIntent != null;
    }

    public static void showUpdateNotification(Context context, String title, String message) {
        try {
            // Tapping the notification opens this app's store page through the market: scheme.
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationInfo().packageName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code
            // before creating the new one.
            PendingIntent pendingMarketIntent = PendingIntent.getActivity(appContext, 0,
                    marketIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = null;
            // Jelly Bean and later use the builder, with an expanded big-text body taken from the
            // notification string resource. Older versions use the deprecated constructor and
            // setLatestEventInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = new Notification.Builder(appContext)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSmallIcon(DrawableIds.icon)
                        .setContentIntent(pendingMarketIntent)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(context.getString(StringResourceIds.notification)))
                        .build();
            } else {
                notification = new Notification(DrawableIds.icon,
                        context.getString(StringResourceIds.notification), System.currentTimeMillis());
                notification.setLatestEventInfo(appContext, title, message,
                        pendingMarketIntent);
            }
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            // The fixed id 1001 makes a later update notice replace this one; the error notice
            // uses 1002, so both can be shown at once.
            manager.notify(1001, notification);
        } catch (Exception e) {
            aa.a(e);
        }
    }

    public static void showErrorNotification(Context context) {
        try {
            // Tapping the error notice restarts the flow at SplashActivity.
            Intent activityIntent = new Intent(context, SplashActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0,
                    activityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = new Notification.Builder(appContext)
                        .setContentTitle(context.getString(StringResourceIds.error_notification_title))
                        .setContentText(context.getString(StringResourceIds.error_notification_message))
                        .setSmallIcon(DrawableIds.icon)
                        .setContentIntent(pendingIntent)
                        .setStyle(new Notification.BigTextStyle()
                                .bigText(context.getString(StringResourceIds.notification)))
                        .build();
            } else {
                notification = new Notification(DrawableIds.icon,
                        context.getString(StringResourceIds.notification), System.currentTimeMillis());
                notification.setLatestEventInfo(appContext,
                        context.getString(StringResourceIds.error_notification_title),
                        context.getString(StringResourceIds.error_notification_message),
                        pendingIntent);
            }
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            manager.notify(1002, notification);
        } catch (Exception e) {
            aa.a(e);
        }
    }

    public static void showUpdateDialog(Context context, String title, String message) {
        // The positive button carries the update label and the negative button says cancel; either
        // result goes to UpdateDialogListener.
        AlertDialogHelper helper = new AlertDialogHelper(context);
        helper.showAlert(title, message,
                context.getString(StringResourceIds.title_update),
                context.getString(StringResourceIds.cancel), new UpdateDialogListener(context),
                DialogButtonColor.TEAL, DialogButtonColor.YELLOW, false, false);
    }

    public static void showInfoDialog(String title, String message, Context context) {
        // OK ends the app through ExitOnButtonListener, which acts only on button1.
        AlertDialogHelper helper = new AlertDialogHelper(context);
        helper.showAlert(title, message,
                context.getString(StringResourceIds.ok),
                null, new ExitOnButtonListener(context),
                DialogButtonColor.TEAL, null, false, false);
    }

    public static void showTermsIfNeeded(boolean shouldShowTerms, final String message,
                                   final Context context, final ConfirmListener listener) {
        // When the terms must be shown, the dialog appears unless onceADay already equals today's
        // date string; a null date means the terms were never accepted. Once the terms are
        // accepted, the listener is confirmed directly for the rest of that day. When the terms
        // need not be shown, the false branch of showTermsDialog clears stored state and exits.
        if (shouldShowTerms) {
            String today = AppPrefs.getOnceADay();
            if (today == null) {
                AppUtil.showTermsDialog(true, message, context, listener);
            } else if (!today.equals(AppUtil.getTodayDate())) {
                AppUtil.showTermsDialog(true, message, context, listener);
            } else {
                listener.onConfirm();
            }
        } else {
            AppUtil.showTermsDialog(false, message, context, listener);
        }
    }

    private static void showTermsDialog(boolean isAccepted, final String message,
                                  final Context context, final ConfirmListener listener) {
        AlertDialogHelper helper = null;
        // isAccepted being false ends the session instead of asking for acceptance.
        if (!isAccepted) {
            // Stored state and the periodic alarm are cleared before the dialog appears, so they
            // are gone even if the user never taps OK; ExitAppListener then exits on any result.
            Diagnostics.clearAll();
            cancelPeriodicCheck(context);
            helper = new AlertDialogHelper(context);
            helper.showAlert(context.getString(StringResourceIds.title_info), message,
                    context.getString(StringResourceIds.ok),
                    null, new ExitAppListener(context),
                    DialogButtonColor.TEAL, null, false, false);
        } else {
            // With the pre-shutdown flag set, the dialog is skipped and the caller continues at
            // once.
            if (AppPrefs.isPreShutDown()) {
                listener.onConfirm();
            } else {
                helper = new AlertDialogHelper(context);
                // AcceptTermsListener ignores the result code, so any result records today's date
                // and confirms. The checkbox state is saved as the pre-shutdown flag through
                // PreShutDownListener.
                helper.showAlertWithCheckbox(context.getString(StringResourceIds.title_info), message,
                        context.getString(StringResourceIds.ok),
                        null, new AcceptTermsListener(listener),
                        DialogButtonColor.TEAL, null, false, false,
                        new PreShutDownListener());
            }
        }
    }

    public static void showErrorDialog(String title, String message, Context context) {
        // OK ends the app through ExitOnButtonHandler.
        AlertDialogHelper helper = new AlertDialogHelper(context);
        helper.showAlert(title, message, context.getString(StringResourceIds.ok),
                null, new ExitOnButtonHandler(context),
                DialogButtonColor.TEAL, null, false, false);
    }

    public static void showMessageDialog(String title, String message, Context context) {
        // Informational only: NoOpListener leaves the app running whatever the result.
        AlertDialogHelper helper = new AlertDialogHelper(context);
        helper.showAlert(title, message, context.getString(StringResourceIds.ok), null,
                new NoOpListener(), DialogButtonColor.TEAL, null, false, false);
    }

    public static void showExitDialog(String title, String message, Context context) {
        // OK ends the app through ExitOnButtonCallback.
        AlertDialogHelper helper = new AlertDialogHelper(context);
        helper.showAlert(title, message, context.getString(StringResourceIds.ok),
                null, new ExitOnButtonCallback(context),
                DialogButtonColor.TEAL, null, false, false);
    }

    /**
     * Uses dd/MM/yyyy in the default locale. The terms check compares this with the stored
     * onceADay string, so changing the format makes every stored date mismatch and shows the
     * dialog again.
     */
    static String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return dateFormat.format(new Date());
    }
}
