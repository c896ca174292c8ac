/*
 * Connects the app to three push channels. The Getui SDK (PushManager) always starts. On MIUI or
 * EMUI devices that also pass MHPushMessage.isMHPhone, the matching Xiaomi or Huawei client is
 * registered as well. Static flags record whether alias binding succeeded:
 * bindXiaoMiAndGeiTuiAlias and setMiPushAlias set them, unBindAlias and exitSetPushAlias clear
 * them, and getBindPushAliasResult combines them. initialize must run first, since it stores the
 * shared pushMessageInterface and starts the SDKs that the other methods call. cancelAllPushAbout
 * chains notification clearing, alias unbinding, flag reset and push shutdown for logout.
 */
package com.welvelor.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvelor.push.huawei.HMSAgent;
import com.welvelor.push.huawei.common.handler.ConnectHandler;
import com.welvelor.push.huawei.push.GetPushStateApi;
import com.welvelor.push.huawei.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.TokenResult;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.json.JSONObject;

public class PushAgent {
    private final static String TAG = "PushAgent";
    public static final String GETUI = "getui";
    public static final String HUAWEI = "huawei";
    public static final String XIAOMI = "xiaomi";
    /**
     * Set only through setMiPushAlias and cleared on logout or an empty userId; on MIUI it is read
     * together with geTuiPushAlias.
     */
    private static boolean miPushAlias = false;
    /**
     * Holds the result of the last Getui bindAlias call and is reset by a successful unbind or by
     * exitSetPushAlias.
     */
    private static boolean geTuiPushAlias = false;
    /**
     * Overwritten on every initialize call, so only the most recent listener is kept.
     */
    public static PushMessageInterface pushMessageInterface;

    /**
     * Getui starts before the vendor switch, so a missing Xiaomi key that throws still leaves
     * Getui running. pushJson is read only on MIUI, where it needs a "xiaomi" object holding AppId
     * and AppKey. Any other ROM name matches no case and returns without error.
     */
    public static void initialize(Context context, JSONObject pushJson, PushMessageInterface pushMessageInterface) throws Exception {

        PushAgent.pushMessageInterface = pushMessageInterface;
        /* 个推 */
        PushManager.getInstance().initialize(context.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), GeTuiIntentService.class);
        Log.i(TAG, "Init GeiTui com.push");


        /* 初始化华为及小米 */
        if (RomUtil.getName() != null && !TextUtils.isEmpty(RomUtil.getName()) && MHPushMessage.isMHPhone()) {
            switch (RomUtil.getName()) {
                case "MIUI":
                    //小米
                    String xiaomiAppId = "";
                    String xiaomiAppKey = "";

                    if (pushJson.has("xiaomi")) {
                        JSONObject xiaomi = pushJson.getJSONObject("xiaomi");

                        if (xiaomi.has("AppId")) {
                            xiaomiAppId = xiaomi.getString("AppId");
                        }
                        if (xiaomi.has("AppKey")) {
                            xiaomiAppKey = xiaomi.getString("AppKey");
                        }
                    }

                    // A missing object or key leaves the empty default, so any gap ends in this
                    // exception; for example, {"xiaomi":{"AppId":"1"}} throws because AppKey stays
                    // empty.
                    if (TextUtils.isEmpty(xiaomiAppId) || TextUtils.isEmpty(xiaomiAppKey)) {
                        Log.e(TAG, "Init XIAOMI fail because xiaomiAppId or xiaomiAppKey is empty");
                        throw new Exception("Without xiaomi appid and appkey");
                    }

                    MiPushClient.registerPush(context, xiaomiAppId, xiaomiAppKey);
                    Log.i(TAG, "Init XIAOMI com.push");
                    break;

                // The Huawei path casts context to Application, so the caller must pass an
                // Application instance; an Activity would throw ClassCastException.
                case "EMUI":
                    //华为
                    boolean isInitHuawei = HMSAgent.init((Application) context);
                    Log.i(TAG, "Init Huawei com.push " + isInitHuawei);
                    if (isInitHuawei) {
                        getToken();
                    } else {
                        Log.i(TAG, "Init Huawei com.push fail");
                    }
                    break;
            }
        }
    }


    /**
     * Runs only after HMSAgent.init succeeds. The connect and token requests are issued back to
     * back without waiting for onConnect, and both callbacks only log the result code, so no token
     * is kept here.
     */
    private static void getToken() {
        if (RomUtil.isEmui()) {
            HMSAgent.connect(new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    Log.d(TAG, "HMS connect end:" + rst);
                }
            });
            HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int rtnCode, TokenResult rtnObj) {
                    if (rtnObj != null) {
                        Log.d(TAG, "HMS get token: end:" + rtnCode + rtnObj.toString());
                    } else {
                        Log.d(TAG, "HMS get token: end:" + rtnCode + " tokenResult is null");
                    }

                }
            });
        }
    }


    /**
     * Delegates to GetPushStateApi; nothing is returned to the caller.
     */
    public static void getHuaWeiPushStatus() {
        new GetPushStateApi().getPushState();
    }

    //取消所有的推送相关信息（用于退出登录）
    public static void cancelAllPushAbout(Context context, String userId) {
        // Notifications are cleared first, then aliases are unbound while userId is still known,
        // then the flags are reset, and finally every channel is turned off.
        clearAllNotify(context);
        unBindAlias(TAG, userId, context);
        exitSetPushAlias();
        closePush(context);
    }

    public void clearNotify(Context context, int notifyId) {
        NotificationManager notifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyMgr != null) {
            notifyMgr.cancel(notifyId);
        }
    }

    //清空消息栏 各个厂商的通知
    public static void clearAllNotify(final Context context) {
        MiPushReceiver.clearAllNotify(context);
        GeTuiIntentService.clearAllNotify(context);
        HuaWeiPushReceiver.clearAllNotify(context);
    }

    /**
     * Forwards to Getui, passing isSelf unchanged and returning the SDK's boolean.
     */
    public static boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return PushManager.getInstance().unBindAlias(context, alias, isSelf);
    }

    /**
     * Getui is always turned on; the vendor notification toggles run only on a matching ROM.
     */
    public static void openPush(Context context) {
        PushManager.getInstance().turnOnPush(context);
        if (RomUtil.isEmui()) {
            HuaWeiPushReceiver.huaWeiNotifyControl(context, true);
        }
        if (RomUtil.isMiui()) {
            MiPushReceiver.MiNotifyControl(context, true);
        }
    }

    //停止当前APP 所有推送on（关闭所有）
    public static void closePush(Context context) {
        PushManager.getInstance().turnOffPush(context);
        if (RomUtil.isEmui()) {
            HuaWeiPushReceiver.huaWeiNotifyControl(context, false);
        }
        if (RomUtil.isMiui()) {
            MiPushReceiver.MiNotifyControl(context, false);
        }
    }


    //设置推送别名结果（小米 和 个推）
    public static void bindXiaoMiAndGeiTuiAlias(Context context, String userId, String type) {
        // Both branches bind the Getui alias and record the result in geTuiPushAlias. MIUI also
        // registers userId as the Xiaomi user account, but miPushAlias is not changed here.
        String tip = null;
        if (!TextUtils.isEmpty(userId)) {
            boolean setAlias = false;
            if (RomUtil.isMiui()) {
                setAlias = PushManager.getInstance().bindAlias(context, userId);
                if (setAlias) {
                    tip = TextUtils.concat(type + " Getui bind(alias-uid)success:", userId).toString();
                } else {
                    tip = TextUtils.concat(type + " Getui bind(alias-uid)fail:", userId).toString();
                }
                geTuiPushAlias = setAlias;
                MiPushClient.setUserAccount(context, userId, null);
            } else {
                setAlias = PushManager.getInstance().bindAlias(context, userId);
                geTuiPushAlias = setAlias;
                if (setAlias) {
                    tip = TextUtils.concat(type + " Getui bind(alias-uid)success:", userId).toString();
                } else {
                    tip = TextUtils.concat(type + " Getui bind(alias-uid)fail:", userId).toString();
                }
            }
        } else {
            // A null or empty userId binds nothing and marks the aliases as unbound.
            tip = type + " Bind alias fail:uid is null";
            geTuiPushAlias = false;
            if (RomUtil.isMiui()) {
                miPushAlias = false;
            }
        }
        Log.i(TAG, tip);
    }

    public static void setMiPushAlias(boolean Alias) {
        miPushAlias = Alias;
    }


    //获取推送设置结果
    public static boolean getBindPushAliasResult() {
        // On MIUI both channels must report a bound alias; for example, Getui true with Xiaomi
        // false gives false.
        if (RomUtil.isMiui()) {
            return miPushAlias && geTuiPushAlias;
        } else {
            return geTuiPushAlias;
        }
    }


    //解除推送别名（小米 和 个推）
    public static void unBindAlias(String type, String userId, Context context) {
        String tip = null;
        if (!TextUtils.isEmpty(userId)) {
            // The Xiaomi account is unset without checking the result. Only a successful Getui
            // unbind clears geTuiPushAlias, so a failed unbind leaves the flag true.
            if (RomUtil.isMiui()) {
                MiPushClient.unsetUserAccount(context, userId, null);
            }
            boolean setAlias = PushAgent.unBindAlias(context, userId, true);
            if (setAlias) {
                tip = TextUtils.concat("Getui unbind alias(alias-uid) success:", userId).toString();
                geTuiPushAlias = false;
            } else {
                tip = TextUtils.concat("Getui unbind alias(alias-uid) fail:", userId).toString();
            }
        } else {
            tip = "unbind alias fail:uid is null";
        }
        Log.i(TAG, tip);
    }

    //退出登录时 清除之前设置的推送别名（小米 和 个推）
    public static void exitSetPushAlias() {
        if (RomUtil.isMiui()) {
            miPushAlias = false;
        }
        geTuiPushAlias = false;
    }


    //设置个推 tag
    public static int setTag(Context context, String groupId) {
        // Wraps the single groupId in a one-element Tag array, so the loop runs once and tags[0]
        // below always exists.
        String[] tags = {groupId};
        Tag[] _tags = new Tag[tags.length];
        for (int i = 0; i < tags.length; i++) {
            Tag tag = new Tag();
            tag.setName(tags[i]);
            _tags[i] = tag;
        }
        Log.i(TAG, "tags:" + tags[0]);
        // The third argument is a fixed literal sent with every call, and the SDK's int result is
        // returned unchanged.
        return PushManager.getInstance().setTag(context, _tags, "100861");
    }


}
