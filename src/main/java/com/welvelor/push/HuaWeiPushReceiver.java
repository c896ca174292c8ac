/*
 * Receives HMS push callbacks. A non-empty token goes to PushAgent.pushMessageInterface as the
 * "huawei" client id. Every event that carries extras forwards the "pushMsg" extra, reshaped by
 * CommonHelper.HuaWeiMsg, as clicked data. On open or button-click events, the notification named
 * by "pushNotifyId" is cancelled first. Static helpers cancel notifications and toggle
 * notification receipt through HMSAgent.
 */
package com.welvelor.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.welvelor.push.huawei.HMSAgent;
import com.huawei.hms.support.api.push.PushReceiver;

public class HuaWeiPushReceiver extends PushReceiver {

    private static final String TAG = "PushEventReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        if (!TextUtils.isEmpty(token)) {
            if (PushAgent.pushMessageInterface != null)
                PushAgent.pushMessageInterface.onReceiveClientId("huawei", token);
            else Log.e(TAG, "PushAgent pushMessageInterface is null");
            Log.i(TAG, "Huawei Put token to global :" + token);
        } else
            Log.i(TAG, "Huawei Put token to global : huaweiPushToken is null");
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // Pass-through messages are ignored and false is returned. In this class, data reaches the
        // listener only through onEvent.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing extras bundle or a missing key yields 0, which means there is nothing to
            // cancel.
            int notifyId = extras != null ? extras.getInt("pushNotifyId", 0) : 0;
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null)
                    manager.cancel(notifyId);
            }
        }
        // Forwarding happens for every event type, not only opens, and is always marked as clicked
        // (true).
        if (extras != null) {
            if (PushAgent.pushMessageInterface != null)
                PushAgent.pushMessageInterface.onReceiveMessageData("huawei", CommonHelper.HuaWeiMsg(extras.getString("pushMsg")).toString(), true);
            else Log.e(TAG, "PushAgent pushMessageInterface is null");
        } else {
            Log.e(TAG, "onEvent extras is null");
        }
        // The superclass handler runs last, after the cancel and forward steps.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Log.d(TAG, "huawei com.push status " + pushState);
        super.onPushState(context, pushState);
    }

    /**
     * 清除所有通知栏消息
     *
     * @param context 上下文
     */
    public static void clearAllNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
    }

    /**
     * 清除通知栏指定id的通知栏消息
     *
     * @param context 上下文
     * @param id      通知栏的id
     */
    public static void clearIdNotify(Context context, int id) {
        // Id 0 is treated as no notification and skipped, matching the check in onEvent.
        if (0 != id) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null)
                manager.cancel(id);
        }
    }

    /**
     * @param context 上下文
     * @param allow   是否允许接收通知栏消息
     */
    public static void huaWeiNotifyControl(Context context, boolean allow) {
        // Delegates entirely to HMSAgent; the context argument is not used.
        HMSAgent.Push.enableReceiveNotifyMsg(allow);
    }
}
