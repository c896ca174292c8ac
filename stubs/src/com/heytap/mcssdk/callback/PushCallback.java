// Stand-in for the OPPO/HeyTap push SDK (not served): com.heytap.mcssdk.callback.PushCallback, the answers to push
// requests (code 0 is success).
package com.heytap.mcssdk.callback;

import com.heytap.mcssdk.mode.SubscribeResult;

import java.util.List;

public interface PushCallback {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onGetAliases(int responseCode, List<SubscribeResult> aliases);

    void onSetAliases(int responseCode, List<SubscribeResult> aliases);

    void onUnsetAliases(int responseCode, List<SubscribeResult> aliases);

    void onSetTags(int responseCode, List<SubscribeResult> tags);

    void onUnsetTags(int responseCode, List<SubscribeResult> tags);

    void onGetTags(int responseCode, List<SubscribeResult> tags);

    void onGetUserAccounts(int responseCode, List<SubscribeResult> accounts);

    void onSetUserAccounts(int responseCode, List<SubscribeResult> accounts);

    void onUnsetUserAccounts(int responseCode, List<SubscribeResult> accounts);
}
