package com.welvelor.push.huawei.push.handler;

import com.huawei.hms.support.api.push.TokenResult;

/**
 * Result of HMSAgent.Push.getToken: rtnCode 0 means the token request reached the HMS core; the
 * token itself then arrives in the app's PushReceiver (onToken). rtnObj may be null.
 */
public interface GetTokenHandler {
    void onResult(int rtnCode, TokenResult rtnObj);
}
