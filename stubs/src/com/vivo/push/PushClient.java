// Stand-in for the vivo push SDK (not served): com.vivo.push.PushClient. Push is supported on a phone whose
// Build.MANUFACTURER is vivo (or iQOO); initialize() must come first.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class PushClient {
    private static PushClient sInstance;
    private final Context mContext;
    private boolean mInitialized;

    private PushClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    public void initialize() {
        mInitialized = true;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public boolean isSupport() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return mInitialized && (maker.contains("vivo") || maker.contains("iqoo"));
    }
}
