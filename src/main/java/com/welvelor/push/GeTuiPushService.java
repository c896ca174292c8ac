package com.welvelor.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * The app's Getui push service, handed to PushManager.initialize: the Getui SDK runs its
 * connection in this service, inside the app's process. It is sticky, so the system restarts it
 * (and with it the push connection) after it is killed. Messages and client ids are delivered to
 * GeTuiIntentService, not here.
 */
public class GeTuiPushService extends Service {
    private static final String TAG = "GeTuiPushService";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Getui push service created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i(TAG, "Getui push service started: " + (intent == null ? "restart" : intent.getAction()));
        return START_STICKY;
    }

    /**
     * Not bound: the SDK talks to it through start intents only.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Getui push service destroyed");
        super.onDestroy();
    }
}
