package com.welvelor.push.huawei.push;

import android.content.Intent;
import android.util.Log;

import com.welvelor.push.huawei.HMSAgent;

/**
 * Asks the HMS core for this app's push state; the answer arrives in the app's
 * PushReceiver.onPushState.
 */
public class GetPushStateApi {
    private static final String TAG = "GetPushStateApi";

    public void getPushState() {
        int rtnCode = HMSAgent.sendToHmsCore(new Intent(HMSAgent.ACTION_GET_PUSH_STATE));
        if (rtnCode != HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
            Log.e(TAG, "getPushState failed: " + rtnCode);
        } else {
            Log.d(TAG, "getPushState requested");
        }
    }
}
