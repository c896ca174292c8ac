/*
 * Receives Getui SDK callbacks and forwards client ids and pass-through payloads to
 * PushAgent.pushMessageInterface tagged "getui". On ROMs that are neither EMUI nor MIUI, it also
 * turns a JSON payload into a system notification. initData must run before messageDeal, because
 * it lazily fills the manager and builder fields that show reuses for every notification. Tapping
 * such a notification broadcasts to NotificationClickReceiver with the raw payload in the "data"
 * extra. Static helpers cancel one notification or all of them.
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
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiIntentService extends GTIntentService {

    /**
     * Null until initData first runs, on the first non-empty payload or client id.
     */
    private NotificationManager mNotificationManager;
    /**
     * One builder is reused for every notification, so show overwrites title, text, time and
     * content intent on each call. Settings from initNotify carry over.
     */
    private Notification.Builder mNotification;

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        // 反馈消息透传接收状态
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback call above runs first, so feedback is sent even for a null or empty
        // payload. Those two cases only log.
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Decoded with the platform default charset.
            String data = new String(payload);
            Log.d("GTIntentService", "GeTuiIntentService payload is " + data);
            if (!TextUtils.isEmpty(data)) {
                // Fills the notification fields before the listener runs, so messageDeal below can
                // rely on them.
                initData(context);
                // The listener gets false as the third argument here. The click paths in
                // NotificationClickReceiver, HuaWeiPushReceiver and MiPushReceiver pass true.
                if (PushAgent.pushMessageInterface != null)
                    PushAgent.pushMessageInterface.onReceiveMessageData("getui", data, false);
                else
                    Log.e("GTIntentService", "PushAgent pushMessageInterface is null");
                // On EMUI or MIUI devices the payload reaches only the listener and no
                // notification is posted from here.
                if (!RomUtil.isEmui() && !RomUtil.isMiui()) {
                    messageDeal(context, data);//华为和小米自己处理notify栏显示和点击响应事件
                }
            } else {
                Log.e("GTIntentService", "onReceiveMessageData data == null");
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // An empty or null id is only logged. No listener call, tag or initialization happens.
        if (!TextUtils.isEmpty(clientid)) {
            if (PushAgent.pushMessageInterface != null)
               PushAgent.pushMessageInterface.onReceiveClientId("getui", clientid);
            else Log.e("GTIntentService", "PushAgent pushMessageInterface is null");
            // The setTag result code is only logged through showSetTagResult, so a failed tag does
            // not stop initData from running.
            Log.i("GTIntentService", "Geitui put the clientId to the global variable and SP:" + clientid);
            //设置标签
            showSetTagResult(PushAgent.setTag(context, "00000000000"));
            //初始化数据
            this.initData(context);
        } else {
            Log.i("GTIntentService", "Geitui put the clientId to the global variable and SP: clientid is null");
        }
    }

    /**
     * These remaining SDK callbacks are empty, so pid, online-state and command results are
     * ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    /**
     * Cancels the notification posted under notifyId. If the system returns no
     * NotificationManager, nothing happens.
     */
    public static void clearNotify(Context context,int notifyId){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(nm!=null){
            nm.cancel(notifyId);
        }
    }

    /**
     * Cancels every notification this app has posted, whichever path posted it.
     */
    public static void clearAllNotify(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(nm!=null){
            nm.cancelAll();
        }
    }

    //输出设置标签的结果
    public void showSetTagResult(int code) {
        // Maps a setTag result code to log text. Codes not listed, such as 20007, keep "ERROR".
        // For example, 20003 logs "geitui Set tag fail, the tag is repeated".
        String text = "ERROR";
        switch (code) {
            case 0:
                text = "Set tag success";
                break;
            case 20001:
                text = "Set tag fail, the max account of tag should not over 200";
                break;
            case 20002:
                text = "Set tag fail, the frequency is too fast, the interval should longer than 1s";
                break;
            case 20003:
                text = "Set tag fail, the tag is repeated";
                break;
            case 20004:
                text = "Set tag fail, service is not initialized";
                break;
            case 20005:
                text = "Set tag fail, unknown error";
                break;
            case 20006:
                text = "Set tag fail, tag is null";
                break;
            case 20008:
                text = "Have not login success";
                break;
            case 20009:
                text = "The application is in the blacklist, Please contract with the after-service for support!";
                break;
            case 20010:
                text = "Saved tags exceed limit";
                break;
            default:
                break;
        }
        Log.i("GTIntentService", "geitui " + text);
    }

    /**
     * Idempotent: each field is filled only while null, so later calls cost two null checks. The
     * manager is set first because initNotify uses it to create the channel.
     */
    public void initData(Context context) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (mNotification == null) {
            initNotify(context);
        }
    }

    private void initNotify(Context context){
        // Android O and later require a channel, so channel "1" is created and the builder is
        // bound to it. Older versions get maximum priority with sound and vibration instead.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel notificationChannel = new NotificationChannel("1", "WisenChannel", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mNotification = new Notification.Builder(context, "1");
            mNotification.setNumber(3);
        }else{
            mNotification = new Notification.Builder(context);
            mNotification.setPriority(Notification.PRIORITY_MAX).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        }
        // Settings shared by both branches: tapping dismisses the notification, and both icons
        // come from this module's resources.
        mNotification
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.tips)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.appicon))
                .setWhen(System.currentTimeMillis());
    }

    private void messageDeal(Context context, String message) {
        try {
            // A payload that is not valid JSON lands in the catch block and is only logged, with
            // no notification.
            JSONObject msgObj = new JSONObject(message);
            // A missing or empty pushType drops the message. Its value is not read anywhere else.
            if(!msgObj.has("pushType") || TextUtils.isEmpty(msgObj.getString("pushType")))
            {
                Log.e("GTIntentService","Push message not has pushType "+message);
                return;
            }
             // The title falls back to the app name and the body to an empty string. For example,
             // {"pushType":"a","message":"hi"} shows the app name over "hi".
             String title = context.getString(R.string.app_name);
            if(msgObj.has("title"))
                title = msgObj.getString("title");
            String body = "";
            if(msgObj.has("message"))
                body = msgObj.getString("message");
           // The whole original JSON, not just the body, becomes the click extra.
           show(context,title,body,message);

        } catch (JSONException e ) {
            Log.e("GTIntentService", "Push message body does not meet the requirements:" + message);
            e.printStackTrace();
        }
    }

    private void show(Context context,String title, String body, String extra){
        Intent mIntent = new Intent(context, NotificationClickReceiver.class);
        mIntent.putExtra("data", extra);
        // Math.random() is below 1, so the id ranges from 0 up to Integer.MAX_VALUE - 2.
        int notifyId = (int) (Math.random() * (Integer.MAX_VALUE - 1));
        // The notification id doubles as the request code, so each notification keeps its own
        // PendingIntent. FLAG_UPDATE_CURRENT swaps in this message's extra.
        PendingIntent mContentIntent = PendingIntent.getBroadcast(context, notifyId, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setWhen is refreshed here because the reused builder still holds the time of the
        // previous notification.
        mNotification.setContentTitle(title).setContentText(body)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(mContentIntent);
        mNotificationManager.notify(notifyId,
                mNotification.build());
    }
}
