// Stand-in for the Getui push SDK (not served): com.igexin.sdk.message.GTTransmitMessage, a pass-through message.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String mTaskId;
    private final String mMessageId;
    private final byte[] mPayload;
    private final String mAppid;
    private final String mClientId;
    private final String mPkgName;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload, String appid, String clientId,
                             String pkgName) {
        mTaskId = taskId;
        mMessageId = messageId;
        mPayload = payload;
        mAppid = appid;
        mClientId = clientId;
        mPkgName = pkgName;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public byte[] getPayload() {
        return mPayload;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getPkgName() {
        return mPkgName;
    }
}
