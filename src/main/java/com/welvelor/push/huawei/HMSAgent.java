package com.welvelor.push.huawei;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.welvelor.push.huawei.common.handler.ConnectHandler;
import com.welvelor.push.huawei.push.handler.GetTokenHandler;

/**
 * The app's agent over the Huawei HMS push channel (HMS 2.x style). It talks to the HMS core
 * service (package com.huawei.hwid) through broadcasts addressed to that package; the core answers
 * through the app's PushReceiver (HuaWeiPushReceiver): the token in onToken, the push state in
 * onPushState, taps in onEvent. Call init once, then connect, then the Push requests.
 */
public final class HMSAgent {
    private static final String TAG = "HMSAgent";

    /** Package of the HMS core service on Huawei phones. */
    static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    static final String ACTION_REGISTER = "com.huawei.android.push.intent.REGISTER";
    static final String ACTION_NOTIFY_SWITCH = "com.huawei.android.push.intent.NOTIFY_SWITCH";
    public static final String ACTION_GET_PUSH_STATE = "com.huawei.android.push.intent.GET_PUSH_STATE";
    static final String EXTRA_PACKAGE = "pkg_name";
    private static final String PREFS = "hms_agent";
    private static final String KEY_RECEIVE_NOTIFY = "receive_notify_msg";

    /** Result codes handed to the handlers. */
    public static final class AgentResultCode {
        public static final int HMSAGENT_SUCCESS = 0;
        /** init was not called (or was called with null). */
        public static final int HMSAGENT_NO_INIT = -1000;
        /** The HMS core service is not installed on this phone. */
        public static final int HMS_CORE_NOT_INSTALLED = -1001;
        /** connect has not succeeded yet. */
        public static final int APICLIENT_NOT_CONNECTED = -1002;
        /** The request could not be sent to the HMS core. */
        public static final int REQUEST_FAILED = -1003;

        private AgentResultCode() {
        }
    }

    private static Application sApplication;
    private static boolean sConnected;

    private HMSAgent() {
    }

    /**
     * Keeps the application for the later requests. Returns false only for a null application.
     */
    public static boolean init(Application application) {
        if (application == null) {
            Log.e(TAG, "init: application is null");
            return false;
        }
        sApplication = application;
        sConnected = false;
        return true;
    }

    /**
     * Checks that the HMS core service is there and reports the result to the handler at once.
     */
    public static void connect(ConnectHandler handler) {
        int rst;
        if (sApplication == null) {
            rst = AgentResultCode.HMSAGENT_NO_INIT;
        } else if (!isHmsCoreInstalled(sApplication)) {
            rst = AgentResultCode.HMS_CORE_NOT_INSTALLED;
        } else {
            rst = AgentResultCode.HMSAGENT_SUCCESS;
        }
        sConnected = rst == AgentResultCode.HMSAGENT_SUCCESS;
        if (sConnected) {
            SharedPreferences prefs = sApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs.contains(KEY_RECEIVE_NOTIFY)) {
                Intent request = new Intent(ACTION_NOTIFY_SWITCH);
                request.putExtra("enable", prefs.getBoolean(KEY_RECEIVE_NOTIFY, true));
                sendToHmsCore(request);
            }
        }
        Log.d(TAG, "connect: " + rst);
        if (handler != null) {
            handler.onConnect(rst);
        }
    }

    /**
     * AgentResultCode.HMSAGENT_SUCCESS when requests can be sent, otherwise why not.
     */
    static int checkConnected() {
        if (sApplication == null) {
            return AgentResultCode.HMSAGENT_NO_INIT;
        }
        return sConnected ? AgentResultCode.HMSAGENT_SUCCESS : AgentResultCode.APICLIENT_NOT_CONNECTED;
    }

    /**
     * Sends a request broadcast to the HMS core, naming this app's package so the answer comes
     * back to its receiver.
     */
    public static int sendToHmsCore(Intent request) {
        int state = checkConnected();
        if (state != AgentResultCode.HMSAGENT_SUCCESS) {
            return state;
        }
        try {
            request.setPackage(HMS_CORE_PACKAGE);
            request.putExtra(EXTRA_PACKAGE, sApplication.getPackageName());
            sApplication.sendBroadcast(request);
            return AgentResultCode.HMSAGENT_SUCCESS;
        } catch (RuntimeException e) {
            Log.e(TAG, "request " + request.getAction() + " failed", e);
            return AgentResultCode.REQUEST_FAILED;
        }
    }

    private static boolean isHmsCoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Push requests. */
    public static final class Push {
        private Push() {
        }

        /**
         * Asks the HMS core for this app's push token. The handler gets the request's result code;
         * the token arrives later in the app's PushReceiver.onToken.
         */
        public static void getToken(GetTokenHandler handler) {
            int rtnCode = sendToHmsCore(new Intent(ACTION_REGISTER));
            Log.d(TAG, "getToken: " + rtnCode);
            if (handler != null) {
                handler.onResult(rtnCode, null);
            }
        }

        /**
         * Turns the showing of Huawei notification messages for this app on or off. The choice is
         * kept, and sent to the HMS core when it is connected.
         */
        public static void enableReceiveNotifyMsg(boolean enable) {
            if (sApplication == null) {
                Log.e(TAG, "enableReceiveNotifyMsg: not initialized");
                return;
            }
            SharedPreferences prefs = sApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(KEY_RECEIVE_NOTIFY, enable).apply();
            Intent request = new Intent(ACTION_NOTIFY_SWITCH);
            request.putExtra("enable", enable);
            int rtnCode = sendToHmsCore(request);
            Log.d(TAG, "enableReceiveNotifyMsg " + enable + ": " + rtnCode);
        }
    }
}
