// Stand-in for the Getui push SDK (not served): com.igexin.sdk.PushManager. initialize() "connects": it makes this
// device's client id (a UUID kept for the process) and starts the app's push service; once the app's
// GTIntentService subclass is registered it gets the pid, online state and client id, once per initialize, on the
// main looper.
// Pass-through messages reach that service when the stand-in is told to: deliverTransmitMessage(...).
// Tags, alias and push on/off are kept in memory.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PushManager {
    private static final String TAG = "GetuiStandIn";
    private static final PushManager INSTANCE = new PushManager();
    /** Made once per process: the stand-in's client id for this device. */
    private static final String CLIENT_ID = UUID.randomUUID().toString().replace("-", "");

    private final Runnable mAnnounce = this::announceClient;
    private Handler mMainHandler;
    private Context mAppContext;
    private boolean mInitialized;
    private boolean mPushOn = true;
    private Class<? extends GTIntentService> mIntentService;
    private String mAlias;
    private final Set<String> mTags = new LinkedHashSet<>();
    private long mLastTagTime;
    private final List<String> mFeedback = new ArrayList<>();
    private int mMessageSeq;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mInitialized = true;
        if (userServiceClass != null) {
            try {
                mAppContext.startService(new Intent(mAppContext, userServiceClass));
            } catch (RuntimeException e) {
                Log.w(TAG, "push service could not be started: " + e);
            }
        }
        if (mIntentService != null) {
            scheduleAnnounce();
        }
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> serviceClass) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mIntentService = serviceClass;
        if (serviceClass != null && mInitialized) {
            scheduleAnnounce();
        }
    }

    /** The client id, or null before initialize. */
    public String getClientid(Context context) {
        return mInitialized ? CLIENT_ID : null;
    }

    public void turnOnPush(Context context) {
        mPushOn = true;
    }

    public void turnOffPush(Context context) {
        mPushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return mPushOn;
    }

    public boolean bindAlias(Context context, String alias) {
        if (!mInitialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        mAlias = alias;
        sendCommandResult(GTCmdMessage.BIND_ALIAS_RESULT, String.valueOf(SystemClock.elapsedRealtime()), "0");
        return true;
    }

    /** Unbinds the alias; with isSelf only from this device, which is the only one the stand-in knows. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (!mInitialized || TextUtils.isEmpty(alias)) {
            return false;
        }
        boolean bound = alias.equals(mAlias);
        if (bound) {
            mAlias = null;
        }
        sendCommandResult(GTCmdMessage.UNBIND_ALIAS_RESULT, String.valueOf(SystemClock.elapsedRealtime()),
                bound ? "0" : "30005");
        return true;
    }

    /** The alias bound to this device, or null. */
    public String getAlias() {
        return mAlias;
    }

    /**
     * Replaces the device's tags. 0 on success; 20004 before initialize, 20006 without tags, 20001 for more than
     * 200, 20003 for a repeated tag, 20002 within a second of the previous call.
     */
    public int setTag(Context context, Tag[] tags, String sn) {
        if (!mInitialized) {
            return 20004;
        }
        if (tags == null || tags.length == 0) {
            return 20006;
        }
        if (tags.length > 200) {
            return 20001;
        }
        Set<String> names = new LinkedHashSet<>();
        for (Tag tag : tags) {
            if (tag == null || TextUtils.isEmpty(tag.getName())) {
                return 20006;
            }
            if (!names.add(tag.getName())) {
                return 20003;
            }
        }
        long now = SystemClock.elapsedRealtime();
        if (mLastTagTime != 0 && now - mLastTagTime < 1000) {
            return 20002;
        }
        mLastTagTime = now;
        mTags.clear();
        mTags.addAll(names);
        sendCommandResult(GTCmdMessage.SET_TAG_RESULT, sn, "0");
        return 0;
    }

    public Set<String> getTags() {
        return new LinkedHashSet<>(mTags);
    }

    /** Records the app's receipt report for a message (action 90001 and up are the app's own). */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (!mInitialized || TextUtils.isEmpty(taskid) || TextUtils.isEmpty(messageid)) {
            return false;
        }
        synchronized (mFeedback) {
            mFeedback.add(taskid + "/" + messageid + "/" + actionid);
        }
        Log.i(TAG, "feedback " + taskid + " " + messageid + " " + actionid);
        return true;
    }

    /** The receipts sent so far, as "taskid/messageid/actionid". */
    public List<String> getFeedback() {
        synchronized (mFeedback) {
            return new ArrayList<>(mFeedback);
        }
    }

    /**
     * Stand-in control: delivers a pass-through message to the app's GTIntentService, as the Getui server would.
     * Returns false (nothing delivered) before initialize, without a registered service, or while push is off.
     */
    public boolean deliverTransmitMessage(String payload) {
        if (!mInitialized || mIntentService == null || !mPushOn || payload == null) {
            return false;
        }
        final int seq = ++mMessageSeq;
        final GTTransmitMessage msg = new GTTransmitMessage("task_" + seq, CLIENT_ID.substring(0, 8) + "_" + seq,
                payload.getBytes(StandardCharsets.UTF_8), "", CLIENT_ID, mAppContext.getPackageName());
        dispatch(service -> service.onReceiveMessageData(mAppContext, msg));
        return true;
    }

    /** One announcement per connection, however many of initialize/registerPushIntentService ran before it. */
    private void scheduleAnnounce() {
        Handler h = mainHandler();
        h.removeCallbacks(mAnnounce);
        h.post(mAnnounce);
    }

    private Handler mainHandler() {
        if (mMainHandler == null || mMainHandler.getLooper() != Looper.getMainLooper()) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private void announceClient() {
        dispatch(service -> {
            service.onReceiveServicePid(mAppContext, Process.myPid());
            service.onReceiveOnlineState(mAppContext, true);
            service.onReceiveClientId(mAppContext, CLIENT_ID);
        });
    }

    private void sendCommandResult(int action, String sn, String code) {
        final GTCmdMessage msg = new GTCmdMessage(action, "", CLIENT_ID, sn, code);
        dispatch(service -> service.onReceiveCommandResult(mAppContext, msg));
    }

    private interface Call {
        void on(GTIntentService service);
    }

    private void dispatch(Call call) {
        final Class<? extends GTIntentService> cls = mIntentService;
        if (cls == null) {
            return;
        }
        mainHandler().post(() -> {
            GTIntentService service;
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot create " + cls.getName(), e);
                return;
            }
            call.on(service);
        });
    }
}
