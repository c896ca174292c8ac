// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.SDKInitializer, which keeps the application
// context that map views and bitmap descriptors need.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() {
        return sContext != null;
    }

    /** The context given to initialize; throws, as the SDK does, when initialize was never called. */
    public static synchronized Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException(
                    "you have not supplied the global app context info from SDKInitializer.initialize(Context) function.");
        }
        return sContext;
    }
}
