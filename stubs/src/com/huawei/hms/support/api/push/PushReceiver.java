// Stand-in for the Huawei HMS 2.x push SDK (not served): com.huawei.hms.support.api.push.PushReceiver, the app's
// broadcast receiver for Huawei push. The HMS core (here StandInHmsCore) answers with broadcasts to the app's
// package - token, pass-through message, notification event, push state - and onReceive hands each to the
// matching callback. The receiver must be declared for these actions in the manifest.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public abstract class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "HmsPushStandIn";
    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_PUSH_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_NOTIFICATION_EVENT = "com.huawei.android.push.intent.CLICK";
    public static final String ACTION_PUSH_STATE = "com.huawei.intent.action.PUSH_STATE";
    static final String EXTRA_TOKEN = "device_token";
    static final String EXTRA_MESSAGE = "msg_data";
    static final String EXTRA_EVENT = "event_type";
    static final String EXTRA_STATE = "push_state";
    static final String EXTRA_BUNDLE = "extras";

    /** Notification events: opened, a button on it tapped, a plugin's answer. */
    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    /** Extra keys in the event bundle. */
    public static final class BOUND_KEY {
        public static final String pushMsgKey = "pushMsg";
        public static final String pushNotifyId = "pushNotifyId";
        public static final String receiveTypeKey = "receiveType";

        private BOUND_KEY() {
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getBundleExtra(EXTRA_BUNDLE);
        if (extras == null) {
            extras = new Bundle();
        }
        if (ACTION_TOKEN.equals(action)) {
            onToken(context, intent.getStringExtra(EXTRA_TOKEN), extras);
        } else if (ACTION_PUSH_MESSAGE.equals(action)) {
            onPushMsg(context, intent.getByteArrayExtra(EXTRA_MESSAGE), extras);
        } else if (ACTION_NOTIFICATION_EVENT.equals(action)) {
            String name = intent.getStringExtra(EXTRA_EVENT);
            Event event = name == null ? Event.NOTIFICATION_OPENED : Event.valueOf(name);
            onEvent(context, event, extras);
        } else if (ACTION_PUSH_STATE.equals(action)) {
            onPushState(context, intent.getBooleanExtra(EXTRA_STATE, false));
        } else {
            Log.w(TAG, "unknown action " + action);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
        Log.i(TAG, "token " + token);
    }

    /** Returns true when the message was handled. */
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
        Log.i(TAG, "event " + event);
    }

    public void onPushState(Context context, boolean pushState) {
        Log.i(TAG, "push state " + pushState);
    }
}
