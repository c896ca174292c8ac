/*
 * Builds and posts local notifications from JSON push payloads, used by MiPushReceiver. The
 * Context constructor runs initData, which fills the manager and then the reused builder. The
 * no-arg constructor leaves both fields null, so initData must be called before messageDeal.
 * messageDeal requires a non-empty pushType and takes title and message with fallbacks. show posts
 * under a random id, with a click that broadcasts the whole payload to NotificationClickReceiver.
 */
package com.welvelor.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.welvelor.com.push.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationUtil {

    private static final String TAG = "NotificationUtil";
    private NotificationManager mNotificationManager;
    private Notification.Builder mNotification;

    public NotificationUtil(){

    }

    public NotificationUtil(Context context){
        initData(context);
    }

    public void initData(Context context) {
        // The manager comes first because initNotify needs it to register the channel.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (mNotification == null) {
            initNotify(context);
        }
    }

    private void initNotify(Context context) {
        // Channel id "1" and its name match GeTuiIntentService, so both classes post into the same
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("1", "WisenChannel", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mNotification = new Notification.Builder(context, "1");
            mNotification.setNumber(3);
        } else {
            mNotification = new Notification.Builder(context);
            mNotification.setPriority(Notification.PRIORITY_MAX).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        }
        mNotification
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.tips)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon))
                .setWhen(System.currentTimeMillis());
    }

    public  void messageDeal(Context context, String message) {
        try {
            // Invalid JSON skips the notification and is only logged.
            JSONObject msgObj = new JSONObject(message);
            if (!msgObj.has("pushType") || TextUtils.isEmpty(msgObj.getString("pushType"))) {
                Log.e(TAG, "Push message not has pushType " + message);
                return;
            }
            // Falls back to the app name for the title and to an empty body. For example,
            // {"pushType":"x","title":"T"} shows "T" with no text.
            String title = context.getString(R.string.app_name);
            if (msgObj.has("title"))
                title = msgObj.getString("title");
            String body = "";
            if (msgObj.has("message"))
                body = msgObj.getString("message");
            show(context, title, body, message);

        } catch (JSONException e) {
            Log.e(TAG, "Push message body does not meet the requirements:" + message);
            e.printStackTrace();
        }
    }

    private  void show(Context context, String title, String body, String extra) {
        Intent mIntent = new Intent(context, NotificationClickReceiver.class);
        mIntent.putExtra("data", extra);
        // Each notification uses its own id as the request code, so it keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT swaps in this message's extra.
        int notifyId = (int) (Math.random() * (Integer.MAX_VALUE - 1));
        PendingIntent mContentIntent = PendingIntent.getBroadcast(context, notifyId, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The timestamp is the one set in initNotify. MiPushReceiver builds a new instance for
        // each message, so there it matches the arrival time.
        mNotification.setContentTitle(title).setContentText(body)
                .setContentIntent(mContentIntent);
        mNotificationManager.notify(notifyId,
                mNotification.build());
    }
}
