// Stand-in for the copied com.qr_code.app.zxing module's decoding.InactivityTimer (not served): finishes the scan
// activity after five minutes without a scan.
package com.qr_code.app.zxing.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish;
    private boolean mShutdown;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinish = mActivity::finish;
        onActivity();
    }

    /** Something happened: the five minutes start again. */
    public void onActivity() {
        mHandler.removeCallbacks(mFinish);
        if (!mShutdown) {
            mHandler.postDelayed(mFinish, INACTIVITY_DELAY_MS);
        }
    }

    public void shutdown() {
        mShutdown = true;
        mHandler.removeCallbacks(mFinish);
    }
}
