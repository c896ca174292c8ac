package com.welvelor.push;

/**
 * Listener that PushAgent hands every push channel's events to. The type is the channel name
 * (PushAgent.GETUI, PushAgent.XIAOMI, PushAgent.HUAWEI).
 */
public interface PushMessageInterface {

    /**
     * A channel registered this device and reports its client id (Getui client id, Xiaomi regId,
     * Huawei token).
     */
    void onReceiveClientId(String type, String clientId);

    /**
     * A message arrived on a channel. clicked is true when it comes from a tap on a notification,
     * false when the payload was delivered to the app directly.
     */
    void onReceiveMessageData(String type, String message, boolean clicked);
}
