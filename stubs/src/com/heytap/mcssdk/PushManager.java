// Stand-in for the OPPO/HeyTap push SDK (not served): com.heytap.mcssdk.PushManager. Push is supported on a phone
// whose Build.MANUFACTURER is OPPO, realme or OnePlus. register hands back this device's register id (a UUID kept
// for the process) through PushCallback.onRegister on the main looper when the app key and secret are given.
package com.heytap.mcssdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.mcssdk.callback.PushCallback;

import java.util.Locale;
import java.util.UUID;

public class PushManager {
    /** Returned by onRegister when the app key or secret is missing. */
    public static final int CODE_PARAMS_ERROR = -2;
    private static final PushManager INSTANCE = new PushManager();
    /** Made once per process: the stand-in's register id for this device. */
    private static final String REGISTER_ID = "OPPO_CN_" + UUID.randomUUID().toString().replace("-", "");

    private Handler mMainHandler;
    private String mRegisterId;
    private PushCallback mCallback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus");
    }

    /** The register id, or null before register succeeded. */
    public String getRegisterID() {
        return mRegisterId;
    }

    public PushCallback getPushCallback() {
        return mCallback;
    }

    public void register(Context context, String appKey, String appSecret, PushCallback callback) {
        mCallback = callback;
        final int code;
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            code = CODE_PARAMS_ERROR;
        } else {
            mRegisterId = REGISTER_ID;
            code = 0;
        }
        if (callback != null) {
            final String id = code == 0 ? mRegisterId : "appKey or appSecret is empty";
            mainHandler().post(() -> callback.onRegister(code, id));
        }
    }

    public void unRegister() {
        mRegisterId = null;
        if (mCallback != null) {
            final PushCallback callback = mCallback;
            mainHandler().post(() -> callback.onUnRegister(0));
        }
    }

    private Handler mainHandler() {
        if (mMainHandler == null || mMainHandler.getLooper() != Looper.getMainLooper()) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }
}
