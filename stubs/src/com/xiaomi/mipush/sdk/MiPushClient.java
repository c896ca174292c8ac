// Stand-in for the Xiaomi push SDK (not served): com.xiaomi.mipush.sdk.MiPushClient. registerPush makes this
// device's registration id (a UUID kept for the process) and reports it, like every command result, to the app's
// PushMessageReceiver by broadcast. Messages reach that receiver when the stand-in is told to:
// deliverPassThroughMessage / deliverNotificationMessage / clickNotificationMessage. Account, alias, topics and the
// accept time are kept in memory; while paused (accept time 00:00-00:00) no notification message is shown.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class MiPushClient {
    private static final String TAG = "MiPushStandIn";
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";
    public static final String COMMAND_SET_ACCEPT_TIME = "accept-time";

    /** Made once per process: the stand-in's registration id for this device. */
    private static final String REG_ID = UUID.randomUUID().toString().replace("-", "")
            + UUID.randomUUID().toString().replace("-", "").substring(0, 12);

    private static Context sAppContext;
    private static String sRegId;
    private static final Set<String> sAccounts = new LinkedHashSet<>();
    private static final Set<String> sAliases = new LinkedHashSet<>();
    private static final Set<String> sTopics = new LinkedHashSet<>();
    private static boolean sPaused;
    /** Notification messages shown and not yet tapped or cleared, by message id. */
    private static final Map<String, MiPushMessage> sShown = new LinkedHashMap<>();
    private static int sMessageSeq;

    public static synchronized void registerPush(Context context, String appID, String appToken) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (TextUtils.isEmpty(appID) || TextUtils.isEmpty(appToken)) {
            sendCommand(PushMessageReceiver.KIND_REGISTER, COMMAND_REGISTER, 70000001L, "appid or appkey is empty",
                    new ArrayList<String>(), null);
            return;
        }
        sRegId = REG_ID;
        sendCommand(PushMessageReceiver.KIND_REGISTER, COMMAND_REGISTER, 0L, null, Arrays.asList(sRegId), null);
    }

    /** The registration id, or null before registerPush succeeded. */
    public static synchronized String getRegId(Context context) {
        return sRegId;
    }

    public static synchronized void setUserAccount(Context context, String userAccount, String category) {
        if (!registered() || TextUtils.isEmpty(userAccount)) {
            return;
        }
        sAccounts.add(userAccount);
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_SET_ACCOUNT, 0L, null, Arrays.asList(userAccount), category);
    }

    public static synchronized void unsetUserAccount(Context context, String userAccount, String category) {
        if (!registered() || TextUtils.isEmpty(userAccount)) {
            return;
        }
        boolean had = sAccounts.remove(userAccount);
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_UNSET_ACCOUNT, had ? 0L : 22022L,
                had ? null : "account not set", Arrays.asList(userAccount), category);
    }

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(sAccounts);
    }

    public static synchronized void setAlias(Context context, String alias, String category) {
        if (!registered() || TextUtils.isEmpty(alias)) {
            return;
        }
        sAliases.add(alias);
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_SET_ALIAS, 0L, null, Arrays.asList(alias), category);
    }

    public static synchronized void subscribe(Context context, String topic, String category) {
        if (!registered() || TextUtils.isEmpty(topic)) {
            return;
        }
        sTopics.add(topic);
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_SUBSCRIBE_TOPIC, 0L, null, Arrays.asList(topic), category);
    }

    /** Stops showing notification messages: accept time 00:00-00:00. */
    public static synchronized void pausePush(Context context, String category) {
        if (!registered()) {
            return;
        }
        sPaused = true;
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_SET_ACCEPT_TIME, 0L, null,
                Arrays.asList("00:00", "00:00"), category);
    }

    /** Shows notification messages again: accept time 00:00-23:59. */
    public static synchronized void resumePush(Context context, String category) {
        if (!registered()) {
            return;
        }
        sPaused = false;
        sendCommand(PushMessageReceiver.KIND_COMMAND, COMMAND_SET_ACCEPT_TIME, 0L, null,
                Arrays.asList("00:00", "23:59"), category);
    }

    /** Clears every notification message this SDK has shown; they can no longer be tapped. */
    public static synchronized void clearNotification(Context context) {
        sShown.clear();
    }

    /**
     * Stand-in control: a pass-through message with this content reaches the app's receiver. False before
     * registerPush succeeded.
     */
    public static synchronized boolean deliverPassThroughMessage(String content, Map<String, String> extra) {
        if (!registered()) {
            return false;
        }
        MiPushMessage m = newMessage(1, content, extra);
        sendMessage(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KIND_PASS_THROUGH, m);
        return true;
    }

    /**
     * Stand-in control: a notification message is shown and the app's receiver told it arrived. Returns its message
     * id for clickNotificationMessage, or null when not registered or paused.
     */
    public static synchronized String deliverNotificationMessage(String title, String description,
                                                                 Map<String, String> extra) {
        if (!registered() || sPaused) {
            return null;
        }
        MiPushMessage m = newMessage(0, null, extra);
        m.setTitle(title);
        m.setDescription(description);
        m.setNotified(true);
        sShown.put(m.getMessageId(), m);
        sendMessage(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, PushMessageReceiver.KIND_ARRIVED, m);
        return m.getMessageId();
    }

    /** Stand-in control: the user taps the shown notification message; false when it is not shown. */
    public static synchronized boolean clickNotificationMessage(String messageId) {
        MiPushMessage m = sShown.remove(messageId);
        if (m == null) {
            return false;
        }
        sendMessage(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, PushMessageReceiver.KIND_CLICKED, m);
        return true;
    }

    private static boolean registered() {
        return sAppContext != null && sRegId != null;
    }

    private static MiPushMessage newMessage(int passThrough, String content, Map<String, String> extra) {
        MiPushMessage m = new MiPushMessage();
        m.setMessageId("sdm" + (++sMessageSeq) + sRegId.substring(0, 8));
        m.setPassThrough(passThrough);
        m.setContent(content);
        m.setExtra(extra);
        if (!sAccounts.isEmpty()) {
            m.setUserAccount(sAccounts.iterator().next());
        }
        return m;
    }

    private static void sendMessage(String action, String kind, MiPushMessage m) {
        Intent intent = new Intent(action);
        intent.setPackage(sAppContext.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_KIND, kind);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, m);
        send(intent);
    }

    private static void sendCommand(String kind, String command, long code, String reason, List<String> args,
                                    String category) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(sAppContext.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_KIND, kind);
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, new MiPushCommandMessage(command, code, reason, args, category));
        send(intent);
    }

    private static void send(Intent intent) {
        if (sAppContext.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            Log.w(TAG, "no receiver declared for " + intent.getAction() + " in " + sAppContext.getPackageName());
        }
        sAppContext.sendBroadcast(intent);
    }
}
