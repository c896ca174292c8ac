// Part of the stand-in for the Huawei HMS 2.x push SDK (not served): plays the HMS core service's side. When told
// to, it sends the app's PushReceiver this device's token (a UUID kept for the process), a pass-through message,
// a notification tap (with the message JSON as "pushMsg") or the push state, as broadcasts to the app's package.
package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class StandInHmsCore {
    private static final String TAG = "HmsPushStandIn";
    /** Made once per process: the stand-in's push token for this device. */
    private static final String TOKEN = "0" + UUID.randomUUID().toString().replace("-", "")
            + UUID.randomUUID().toString().replace("-", "").substring(0, 15);

    private StandInHmsCore() {
    }

    public static String getToken() {
        return TOKEN;
    }

    public static void deliverToken(Context context) {
        Intent intent = intentFor(context, PushReceiver.ACTION_TOKEN);
        intent.putExtra(PushReceiver.EXTRA_TOKEN, TOKEN);
        send(context, intent);
    }

    public static void deliverPushMessage(Context context, String message) {
        Intent intent = intentFor(context, PushReceiver.ACTION_PUSH_MESSAGE);
        intent.putExtra(PushReceiver.EXTRA_MESSAGE, message == null ? null : message.getBytes(StandardCharsets.UTF_8));
        send(context, intent);
    }

    /** The user opens the notification with this id, whose message (the pushMsg JSON) was shown by HMS. */
    public static void deliverNotificationOpened(Context context, String pushMsg, int notifyId) {
        Bundle extras = new Bundle();
        extras.putString(PushReceiver.BOUND_KEY.pushMsgKey, pushMsg);
        extras.putInt(PushReceiver.BOUND_KEY.pushNotifyId, notifyId);
        Intent intent = intentFor(context, PushReceiver.ACTION_NOTIFICATION_EVENT);
        intent.putExtra(PushReceiver.EXTRA_EVENT, PushReceiver.Event.NOTIFICATION_OPENED.name());
        intent.putExtra(PushReceiver.EXTRA_BUNDLE, extras);
        send(context, intent);
    }

    public static void deliverPushState(Context context, boolean on) {
        Intent intent = intentFor(context, PushReceiver.ACTION_PUSH_STATE);
        intent.putExtra(PushReceiver.EXTRA_STATE, on);
        send(context, intent);
    }

    private static Intent intentFor(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    private static void send(Context context, Intent intent) {
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            Log.w(TAG, "no receiver declared for " + intent.getAction() + " in " + context.getPackageName());
        }
        context.sendBroadcast(intent);
    }
}
