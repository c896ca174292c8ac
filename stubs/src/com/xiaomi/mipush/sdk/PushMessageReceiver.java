// Stand-in for the Xiaomi push SDK (not served): com.xiaomi.mipush.sdk.PushMessageReceiver, the app's broadcast
// receiver for Xiaomi push. MiPushClient sends it broadcasts (actions ACTION_RECEIVE_MESSAGE and
// ACTION_MESSAGE_ARRIVED, addressed to the app's package; the receiver must be declared for them in the manifest),
// and onReceive hands each to the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    static final String EXTRA_KIND = "mipush_kind";
    static final String EXTRA_MESSAGE = "mipush_message";
    static final String EXTRA_COMMAND = "mipush_command";
    static final String KIND_PASS_THROUGH = "pass_through";
    static final String KIND_CLICKED = "clicked";
    static final String KIND_ARRIVED = "arrived";
    static final String KIND_REGISTER = "register";
    static final String KIND_COMMAND = "command";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case KIND_PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case KIND_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case KIND_ARRIVED:
                onNotificationMessageArrived(context, (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case KIND_REGISTER: {
                MiPushCommandMessage m = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
                onReceiveRegisterResult(context, m);
                onCommandResult(context, m);
                break;
            }
            case KIND_COMMAND:
                onCommandResult(context, (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND));
                break;
            default:
                Log.w("MiPushStandIn", "unknown message kind " + kind);
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    /**
     * The SDK's receiver also has an onRequirePermissions callback, which this stub neither
     * declares nor calls.
     */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
