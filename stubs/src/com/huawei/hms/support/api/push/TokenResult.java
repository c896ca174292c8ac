// Stand-in for the Huawei HMS 2.x push SDK (not served): com.huawei.hms.support.api.push.TokenResult, the answer to
// a token request.
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final int mRetCode;
    private final String mToken;

    public TokenResult(int retCode, String token) {
        mRetCode = retCode;
        mToken = token;
    }

    /** 0 when the request succeeded. */
    public int getRetCode() {
        return mRetCode;
    }

    /** The token, when it came with the answer; otherwise it arrives in PushReceiver.onToken. */
    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        return "TokenResult{retCode=" + mRetCode + ", token=" + mToken + "}";
    }
}
