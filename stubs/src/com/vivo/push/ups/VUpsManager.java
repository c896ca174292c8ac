// Stand-in for the vivo push SDK (not served): com.vivo.push.ups.VUpsManager. registerToken hands back this
// device's token (a UUID kept for the process) when the app id, key and secret are given; push on/off is kept.
// Answers come on the main looper.
package com.vivo.push.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class VUpsManager {
    /** Returned when an app id, key or secret is missing. */
    public static final int CODE_PARAMS_ERROR = 10001;
    private static final VUpsManager INSTANCE = new VUpsManager();
    /** Made once per process: the stand-in's token for this device. */
    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

    private Handler mMainHandler;
    private boolean mPushOn;
    private String mToken;

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        mPushOn = true;
        if (callback != null) {
            mainHandler().post(() -> callback.onResult(new CodeResult(0)));
        }
    }

    public void turnOffPush(Context context, UPSTurnCallback callback) {
        mPushOn = false;
        if (callback != null) {
            mainHandler().post(() -> callback.onResult(new CodeResult(0)));
        }
    }

    public boolean isPushOn() {
        return mPushOn;
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret,
                              UPSRegisterCallback callback) {
        final TokenResult result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            result = new TokenResult(CODE_PARAMS_ERROR, null);
        } else {
            mToken = TOKEN;
            result = new TokenResult(0, TOKEN);
        }
        if (callback != null) {
            mainHandler().post(() -> callback.onResult(result));
        }
    }

    public void unRegisterToken(Context context, UPSRegisterCallback callback) {
        mToken = null;
        if (callback != null) {
            mainHandler().post(() -> callback.onResult(new TokenResult(0, null)));
        }
    }

    /** The token registered, or null. */
    public String getToken() {
        return mToken;
    }

    private Handler mainHandler() {
        if (mMainHandler == null || mMainHandler.getLooper() != Looper.getMainLooper()) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }
}
