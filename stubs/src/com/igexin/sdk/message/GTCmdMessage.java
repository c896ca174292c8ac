// Stand-in for the Getui push SDK (not served): com.igexin.sdk.message.GTCmdMessage, the result of a command
// (set tag, bind or unbind alias, feedback).
package com.igexin.sdk.message;

public class GTCmdMessage {
    /** Action codes, as PushConsts names them. */
    public static final int THIRDPART_FEEDBACK = 10006;
    public static final int SET_TAG_RESULT = 10009;
    public static final int BIND_ALIAS_RESULT = 10010;
    public static final int UNBIND_ALIAS_RESULT = 10011;

    private final int mAction;
    private final String mAppid;
    private final String mClientId;
    private final String mSn;
    private final String mCode;

    public GTCmdMessage(int action, String appid, String clientId, String sn, String code) {
        mAction = action;
        mAppid = appid;
        mClientId = clientId;
        mSn = sn;
        mCode = code;
    }

    public int getAction() {
        return mAction;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getClientId() {
        return mClientId;
    }

    /** The serial number the command was sent with. */
    public String getSn() {
        return mSn;
    }

    /** "0" on success, otherwise the error code. */
    public String getCode() {
        return mCode;
    }
}
