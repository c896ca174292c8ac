// Stand-in for the OPPO/HeyTap push SDK (not served): com.heytap.mcssdk.mode.SubscribeResult, one alias, tag or
// account in a subscription answer.
package com.heytap.mcssdk.mode;

public class SubscribeResult {
    private final String mContent;
    private final String mSubscribeId;

    public SubscribeResult(String content, String subscribeId) {
        mContent = content;
        mSubscribeId = subscribeId;
    }

    public String getContent() {
        return mContent;
    }

    public String getSubscribeId() {
        return mSubscribeId;
    }

    @Override
    public String toString() {
        return "SubscribeResult{content=" + mContent + ", subscribeId=" + mSubscribeId + "}";
    }
}
