// Stand-in for the Baidu location SDK (not served): com.baidu.location.LocationClient. Each start() or
// requestLocation() while started delivers one fix from StandInLocation to every registered listener on the main
// looper; with a scan span of 1000 ms or more, fixes repeat at that period until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted = false;
    private BDLocation mLastKnown;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            deliver();
            int span = mOption.getScanSpan();
            if (mStarted && span >= 1000) {
                mMainHandler.postDelayed(this, span);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option != null ? new LocationClientOption(option) : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mMainHandler.removeCallbacks(mTick);
        mMainHandler.post(mTick);
    }

    public void stop() {
        mStarted = false;
        mMainHandler.removeCallbacks(mTick);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /** Asks for one more fix; 0 when it was queued, 6 when the client is not started. */
    public int requestLocation() {
        if (!mStarted) {
            return 6;
        }
        mMainHandler.post(this::deliver);
        return 0;
    }

    public BDLocation getLastKnownLocation() {
        return mLastKnown;
    }

    private void deliver() {
        if (!mStarted) {
            return;
        }
        BDLocation loc = StandInLocation.current(mOption);
        if (loc.getLocType() != BDLocation.TypeServerError) {
            mLastKnown = loc;
        }
        for (BDAbstractLocationListener l : new ArrayList<>(mListeners)) {
            l.onReceiveLocation(loc);
        }
    }
}
