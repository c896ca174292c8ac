/*
 * Application subclass that sets up process-wide services once at start and holds app state in
 * public static fields that screens read and write directly. onCreate saves the singleton, then
 * sets up logging, image loading, location, vibration, the map SDK and the X5 web core, and
 * finally registers for push: a general configuration always, plus vendor registration when
 * RomUtil reports a VIVO or OPPO system. Push results arrive later through callbacks that write
 * client IDs into static fields, so those fields stay null until a channel answers. getInstance
 * returns null until onCreate has run.
 */
package com.ixrobex.wywsgl.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.baidu.location.service.LocationService;
import com.baidu.mapapi.SDKInitializer;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppConstant.PushConfig;
import com.welvelor.push.RNHekrPushModule;
import com.welvelor.push.RomUtil;
import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushCallback;
import com.heytap.mcssdk.mode.SubscribeResult;
import com.jiongbull.jlog.JLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.smtt.sdk.QbSdk;
import com.vivo.push.PushClient;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.TokenResult;
import com.vivo.push.ups.UPSRegisterCallback;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件description: 全局变量类
 */
public class AppContext extends MultiDexApplication {

    /**
     * Returns the object saved in onCreate; it is null before the framework has created the
     * Application.
     */
    public static AppContext getInstance() {
        return instance;
    }

    public static boolean isShowToast = false;
    /**
     * Shared counters; they start at 0 and nothing in this class changes them after that.
     */
    public static int shenheCount = 0;              //审核条数
    public static int noticeCount = 0;              //公告条数
    public static String userName;
    public static String realName;
    public static String LoginName;
    public static String LoginPwd;
    public static String RealName;
    public static String UserThumb;
    public static int userId;
    public static int Sex;                          //0 男  1 女
    /**
     * Starts as the string "000" rather than null, so reads before it is assigned get a non-null
     * value.
     */
    public static String logoUrl = "000";
    public static int JGId;                       //机构ID
    public static int SJJGId;
    public static int ErrorStr;
    public static String interfaceUrl;
    public static String interfaceDUrl;

    public static int isKQJType = 0;  //0是指纹 1是人脸支持拍照, 2是巡店

    public static int isExamine = 0;  //各个考勤是否需要审核

    //0 未审核通过  1考勤统计 2未打卡假 3其他  4 迟到早退 5其他 6是扣工
    public static int qingjiaDetails = 0;
    public static int peixunCount = 0;            //活动条数
    public static int reportLogCount = 0;            //账户条数，员工
    public static int woQingjiaCount = 0;
    public static int deptCount = 0;  //报修
    public static int qpCount = 0;  //评报修
    public static int wuliaoCount = 0;  //物料
    public static int feeCount = 0;  //支出
    public static int bukaCount = 0;  //补卡
    public static boolean isYinsi;
    public static int isAllowEdit= 0;//0是不可以审核，1是可以审核
    /**
     * Unlike isAllowEdit, this flag starts at 1.
     */
    public static int isAllowEditPho = 1;//0是不可以审核，1是可以审核
    public static boolean isShopDetail = false;
    public static boolean isImgResh = false;
    public static int isBottom = 0;//每个人不一样
    public static int companyId = 0;//企业ID

    //财务
    public static int Dinggang = 0;  //顶岗
    public static int Jiaban = 0;  //加班
    public static int kuanggong = 0;  //旷工
    public static int month31 = 0;  //31号班
    public static int month30 = 0;  //30号班
    public static int month29 = 0;  //29号班
    //出勤
    public static int ShowDesc = 0;//扣工时插班次
    public static int Daka = 0;//打卡
    public static int Jijian = 0;//缺勤补卡
    public static int Chuqin = 0;//出勤统计
    public static int Jiafangjiaban = 0;//加放加班
    public static int Chidao = 0;//迟到,旷工
    public static int ZaoTui = 0;//早退
    public static int isPingJian = 0;// 评简

    //休假
    public static int Qingjia = 0;
    public static int Tiaoxiu = 0;
    public static int SelectNum = 0;// 选中几个

    /**
     * Set once in onCreate; static so getInstance can reach it from anywhere in the process.
     */
    private static AppContext instance;

    //各推送通道返回的 clientId
    public static String mHWPushClientId;
    public static String mMIPushClientId;
    public static String mVPushClientId;
    /**
     * Hold the latest ID and channel type from the general push module, whichever channel it
     * reported.
     */
    public static String mPushClientId;
    public static String mPushType;
    public static String mOPPushClientId;
    public static String mMZPushClientId;



    @Override
    public void onCreate() {
        // The framework requires the superclass call before the rest of setup.
        super.onCreate();
        // Debug logging is turned on unconditionally, in every build.
        JLog.init(this).setDebug(true);//是否开启JLog打印日志

        // Saved before the rest of setup so callbacks fired during later initialisation can
        // already use getInstance.
        instance = this;
        // Tracks every screen from the start, so that logging out closes them all.
        com.ixrobex.wywsgl.Util.ExitApp.getInstance();

        // An empty URI and a failed load both show the staff_pho image; loaded images are cached
        // in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.staff_pho)
                .showImageOnFail(R.mipmap.staff_pho)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // 初始化ImageLoader相关信息
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                //图片加载配置
                .defaultDisplayImageOptions(options)
                //最大缓存容量 50M
                .discCacheSize(50 * 1024 * 1024)
                //缓存文件最大个数
                .discCacheFileCount(100)
                //排查一般错误信息，没有可不用
                .writeDebugLogs()
                .build();
        // Must happen before any screen loads images through ImageLoader, which is why it runs in
        // the Application.
        ImageLoader.getInstance().init(config);

        // Built with the application context so it outlives any single screen; read through the
        // public locationService field.
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);

        // Runs before any map view is created, since the map SDK needs it first.
        SDKInitializer.initialize(getApplicationContext());

        // The callback only logs whether the X5 view finished loading; onCoreInitFinished does
        // nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        //初始化Tbs x5内核
        QbSdk.initX5Environment(getApplicationContext(),  cb);

        //配置
        initPushInfo();
        //VIVO
        if (RomUtil.getName().equals("VIVO")){
            // Runs only when RomUtil.getName() is exactly "VIVO"; the comparison is
            // case-sensitive.
            initVIVOpush();
        }

        //OPPO
        if (RomUtil.getName().equals("OPPO")){
            // Runs only on "OPPO"; if that device turns out not to support OPPO push, initOppoInfo
            // calls initPushInfo a second time.
            initOppoInfo();
        }
    }
    /**
     * Assigned in onCreate; both are null before it runs.
     */
    public  LocationService locationService;
    public Vibrator mVibrator;

    /**
     * Builds one credential map per channel under "getui", "xiaomi" and "huawei", then hands them
     * all to RNHekrPushModule.config; the module reports back the channel it used as pushType
     * together with its client ID.
     */
    private void initPushInfo() {
        // Raw Map and HashMap types, so keys and values are untyped objects.
        Map getui = new HashMap();
        getui.put("AppId", PushConfig.GeTui.APP_ID);
        getui.put("AppKey", PushConfig.GeTui.APP_KEY);
        getui.put("AppSecurit", PushConfig.GeTui.APP_SECRET);
        getui.put("packageName",PushConfig.GeTui.PACKAGE_NAME);

        Map xiaomi = new HashMap();
        xiaomi.put("AppId", PushConfig.XiaoMi.APP_ID);
        xiaomi.put("AppKey", PushConfig.XiaoMi.APP_KEY);


        Map huawei = new HashMap();
        huawei.put("AppId", PushConfig.HuaWei.APP_ID);


        HashMap config = new HashMap();
        config.put("getui", getui);
        config.put("xiaomi", xiaomi);
        config.put("huawei", huawei);

        // A fresh module and callback are created on every call, so calling this again registers
        // another callback.
        RNHekrPushModule pushModuleTemp =  new RNHekrPushModule(this);
        pushModuleTemp.config(config, new RNHekrPushModule.OnCallback() {
            @Override
            public void onReceiveClientId(String pushType, String clientId) {
                // Each callback overwrites both general fields; only the XIAOMI and HUAWEI types
                // are also copied to their own field, so an ID of any other type lives only in
                // mPushClientId.
                mPushClientId = clientId;
                // Upper-cased so the checks below match "XIAOMI" and "HUAWEI" whatever case the
                // module sends.
                mPushType = pushType.toUpperCase();
                //如果是小米推送把clientId赋值给mMIPushClientId
                if (mPushType.equals("XIAOMI")){
                    mMIPushClientId = mPushClientId;
                }

                if (mPushType.equals("HUAWEI")){
                    mHWPushClientId = mPushClientId;
                }
            }
            @Override
            public void onReceiveMessageData(String pushType, String data, boolean hekrSys) {
            }
        });
    }

    /**
     * initialize runs before isSupport; when the device is unsupported nothing else happens and
     * mVPushClientId stays null.
     */
    private void initVIVOpush() {
        PushClient.getInstance(this).initialize();
        boolean support = PushClient.getInstance(this).isSupport();

        if (support) {
            // Turning push on is not awaited: the token request below is sent right away, not from
            // inside this callback.
            VUpsManager.getInstance().turnOnPush(this, new UPSTurnCallback() {
                @Override
                public void onResult(CodeResult codeResult) {
                    int returnCode = codeResult.getReturnCode();
                }
            });

            VUpsManager.getInstance().registerToken(
                    this,
                    PushConfig.VIVO.APP_ID,
                    PushConfig.VIVO.APP_KEY,
                    PushConfig.VIVO.APP_SECRET,
                    new UPSRegisterCallback() {
                        @Override
                        public void onResult(TokenResult tokenResult) {
                            int returnCode = tokenResult.getReturnCode();
                            // Only return code 0 stores the token; any other code leaves
                            // mVPushClientId as it was, null on a fresh start.
                            if (0 == returnCode){
                                //register token success
                                mVPushClientId = tokenResult.getToken() ;
                            }
                        }
                    });
        }
    }

    /**
     * Creates the notification channel first, then registers with OPPO push when the device
     * supports it, otherwise falls back to the general push configuration.
     */
    private void initOppoInfo() {
        /*************Oppo推送初始化 Start*****************/
        //1.创建通知渠道,这个方法是8.0新增,必须调用
        createNotificationChannel();
        //2. 执行之前判断是否支持Oppo推送
        PushManager instance = PushManager.getInstance();
        // Checked with this Application as context; the register call below is made only when it
        // returns true.
        boolean support = PushManager.isSupportPush(this);
        if (support) {
            //可选接口,如果你想知道状态
            String registerID = PushManager.getInstance().getRegisterID();
            // The result arrives in onRegister: code 0 stores the register ID in mOPPushClientId,
            // any other code is only logged.
            PushManager.getInstance().register(this, PushConfig.OPPO.APP_KEY, PushConfig.OPPO.APP_SECRET, new PushCallback() {
                @Override
                public void onRegister(int i, String s) {
                    //int i == 0 为注册成功
                    if (i == 0) {
                        Log.e("注册成功", "registerId:" + s);
                        mOPPushClientId = s;
                    } else {
                        Log.e("注册失败", "code=" + i + ",msg=" + s);
                    }
                }
                @Override
                public void onUnRegister(int i) {
                    if (i == 0) {
                        Log.e("注销成功", "code=" + i);
                    } else {
                        Log.e("注销失败", "code=" + i);
                    }
                }
                @Override
                public void onSetPushTime(int i, String s) {
                    Log.e("SetPushTime", "code=" + i + ",result:" + s);
                }
                @Override
                public void onGetPushStatus(int i, int i1) {

                }
                @Override
                public void onGetNotificationStatus(int i, int i1) {

                }
                @Override
                public void onGetAliases(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("获取别名成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("获取别名失败", "code=" + i);
                    }
                }
                @Override
                public void onSetAliases(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("设置别名成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("设置别名失败", "code=" + i);
                    }
                }
                @Override
                public void onUnsetAliases(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("取消别名成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("取消别名失败", "code=" + i);
                    }
                }
                @Override
                public void onSetTags(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("设置标签成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("设置标签失败", "code=" + i);
                    }
                }
                @Override
                public void onUnsetTags(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("取消标签成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("取消标签失败", "code=" + i);
                    }
                }
                @Override
                public void onGetTags(int i, List<SubscribeResult> list) {
                    if (i == 0) {
                        Log.e("获取标签成功", "code=" + i + ",msg=" + Arrays.toString(list.toArray()));
                    } else {
                        Log.e("获取标签失败", "code=" + i);
                    }
                }
                @Override
                public void onGetUserAccounts(int i, List<SubscribeResult> list) {
                }
                @Override
                public void onSetUserAccounts(int i, List<SubscribeResult> list) {
                }
                @Override
                public void onUnsetUserAccounts(int i, List<SubscribeResult> list) {
                }
            });
        }else {
            // onCreate has already run initPushInfo, so on these devices the general configuration
            // is set up again with a new module instance.
            initPushInfo();//手机不支持OPPO推送时重新配置其他推送
        }
        /*************Oppo推送初始化 End*****************/
    }


    /**
     * Oppo推送:创建通知渠道
     */
    private void createNotificationChannel() {
        // 渠道相关的类是Android 8.0新增的，所以需要加上系统版本的判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 应用名称，作为渠道名称
            String appName = getString(R.string.app_name);

            // 渠道描述
            String desc = getString(R.string.channel_description);

            // 创建一个NotificationChannel，把渠道ID、渠道名称、重要等级作为参数传入进去
            NotificationChannel channel = new NotificationChannel("weichacha", appName, NotificationManager.IMPORTANCE_MAX);

            // 给这个NotificationChannel类设置一个描述
            channel.setDescription(desc);

            // 告诉系统需要注册这个渠道，调用NotificationManager的createNotificationChannel()方法，把NotificationChannel的实例作为参数传入进去
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel with the same "weichacha" ID again does not add a second one;
            // below Android 8.0 this whole block is skipped.
            manager.createNotificationChannel(channel);
            NotificationChannel systemChannel = manager.getNotificationChannel("weichacha");
        }
    }
}
