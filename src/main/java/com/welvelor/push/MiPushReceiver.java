/*
 * Handles Xiaomi push callbacks. Pass-through messages become local notifications through
 * NotificationUtil. Notification clicks open a fixed login activity and forward the extras map as
 * JSON to PushAgent.pushMessageInterface. Command results update cached fields and report alias
 * state through PushAgent.setMiPushAlias, and a successful register passes the registration id to
 * the listener as the "xiaomi" client id. The fields only cache values from callbacks on this
 * receiver instance.
 */
package com.welvelor.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.json.JSONObject;

public class MiPushReceiver extends PushMessageReceiver {
    private String mRegId;
    /**
     * mAlias, mAccount, mTopic and the two times also feed the failure log text, so a failed
     * command logs the last value stored on this instance, or null.
     */
    private String mAlias;
    private String mAccount;
    private String mTopic;
    private String mStartTime;
    private String mEndTime;
    private static final String TAG = "MiPushReceiver";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        // Topic takes precedence over alias when both are set; only one of them is cached.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // A new NotificationUtil per message builds its manager and builder afresh. It then posts
        // a notification if the content is JSON with a non-empty pushType.
        new NotificationUtil(context).messageDeal(context, message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.i(TAG, "onNotificationMessageClicked is called. " + message.toString());

        // Starts a fixed activity in a hard-coded package. FLAG_ACTIVITY_NEW_TASK is needed
        // because a receiver's context is not an activity.
        Intent intent = new Intent();
        intent.setClassName("com.ixrobex.wywsgl", "com.ixrobex.wywsgl.presentation.ui.login.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        // The extra map is turned into a JSON object string. A null extra is only logged.
        if (null != message.getExtra()) {
            if (PushAgent.pushMessageInterface != null)
                PushAgent.pushMessageInterface.onReceiveMessageData("xiaomi", new JSONObject(message.getExtra()).toString(), true);
            else Log.e(TAG, "PushAgent pushMessageInterface is null");
        } else {
            Log.e(TAG, "onNotificationMessageClicked extra is null");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageArrived is called." + message.toString());
        // Only caches topic or alias; arrival is not forwarded to the listener.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Missing arguments become null, so a command with one argument gives cmdArg2 = null
        // instead of an index error.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Every branch below treats result code 0 as success, as its log text shows. Any other
            // code takes the failure path.
            if ((message.getResultCode() == 0L)) {
                mRegId = cmdArg1;
                // mRegId is set even when the id is empty, but the listener is told only for a
                // non-empty id.
                if(!TextUtils.isEmpty(cmdArg1)){
                    if (PushAgent.pushMessageInterface != null)
                        PushAgent.pushMessageInterface.onReceiveClientId("xiaomi", cmdArg1);
                    else Log.e(TAG, "PushAgent pushMessageInterface is null");
                    Log.i(TAG, "xiaomi com.push Put mRegId to global variables and SP:" + cmdArg1);}
                else Log.i(TAG, "xiaomi com.push Put mRegId to global variables and SP: miPushToken is null");
            } else {
                Log.i(TAG, "mRegId register fail");
            }
        } else if ("set-alias".equals(command)) {
            String log;
            // Success stores the alias and calls setMiPushAlias(true). Failure calls
            // setMiPushAlias(false) and logs the previously stored alias, not the requested one.
            if (message.getResultCode() == 0L) {
                mAlias=cmdArg1;
                log=TextUtils.concat("xiaomi bind userAccount success:",cmdArg1).toString();
                PushAgent.setMiPushAlias(true);
            } else {
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi bind userAccount fail:",mAlias).toString();
            }
            Log.i("PushAgent",log);
        } else if ("unset-alias".equals(command)) {
            String log;
            // Success reports false to setMiPushAlias. Failure leaves the flag untouched and only
            // logs.
            if (message.getResultCode() == 0L) {
                mAlias=cmdArg1;
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi unbind userAccount success:",mAlias).toString();
            } else {
                log=TextUtils.concat("xiaomi unbind userAccount fail:",mAlias).toString();
            }
            Log.i("PushAgent",log);
        } else if ("set-account".equals(command)) {
            String log;
            // Follows the set-alias pattern, but for the account: success stores mAccount and sets
            // the same alias flag to true.
            if (message.getResultCode() == 0L) {
                mAccount=cmdArg1;
                log=TextUtils.concat("xiaomi bind userAccount success:",cmdArg1).toString();
                PushAgent.setMiPushAlias(true);
            } else {
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi bind userAccount fail:",mAccount).toString();
            }
            Log.i("PushAgent",log);
        } else if ("unset-account".equals(command)) {
            String log;
            if (message.getResultCode() == 0L) {
                mAccount=cmdArg1;
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi unbind userAccount success:",mAccount).toString();
            } else {
                log=TextUtils.concat("xiaomi unbind userAccount fail:",mAccount).toString();
            }
            Log.i("PushAgent",log);
        } else if ("subscribe-topic".equals(command)) {
            String log;
            // Subscribing to a topic also drives the alias flag: true on success and false on
            // failure.
            if (message.getResultCode() == 0L) {
                mTopic=cmdArg1;
                log=TextUtils.concat("xiaomi bind userAccount success:",cmdArg1).toString();
                PushAgent.setMiPushAlias(true);
            } else {
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi bind userAccount fail:",mTopic).toString();
            }
            Log.i("PushAgent",log);
        } else if ("unsubscibe-topic".equals(command)) {
            String log;
            // Success stores the topic argument and reports false to setMiPushAlias. Failure only
            // logs.
            if (message.getResultCode() == 0L) {
                mTopic=cmdArg1;
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi unbind userAccount success:",mTopic).toString();
            } else {
                log=TextUtils.concat("xiaomi unbind userAccount fail:",mTopic).toString();
            }
            Log.i("PushAgent",log);
        } else if ("accept-time".equals(command)) {
            String log;
            // Stores start and end from the first two arguments and reports false to
            // setMiPushAlias. The log text joins both times with no separator.
            if (message.getResultCode() == 0L) {
                mStartTime=cmdArg1;
                mEndTime=cmdArg2;
                PushAgent.setMiPushAlias(false);
                log=TextUtils.concat("xiaomi unbind userAccount success:",mStartTime,mEndTime).toString();
            } else {
                log=TextUtils.concat("xiaomi unbind userAccount fail:",mStartTime,mEndTime).toString();
            }
            Log.i("PushAgent",log);
        }else{
            message.getReason();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Only caches mRegId. The listener is notified from onCommandResult instead.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
    }

    /**
     * 清除所有通知栏消息
     * @param context 上下文
     */
    public static void clearAllNotify(Context context) {
        MiPushClient.clearNotification(context);
    }

    /**
     * @param context 上下文
     * @param open 是否开启通知
     */
    public static void MiNotifyControl(Context context, boolean open) {
       // true resumes the Xiaomi push service for this app and false pauses it.
       if (open ){
           MiPushClient.resumePush(context,null);
       }else {
           MiPushClient.pausePush(context,null);
       }
    }
}
