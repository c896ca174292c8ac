/*
 * Holds string constants shared across the app: key names for login values, a client device label,
 * six-digit code strings, and nested groups of push channel credentials. Everything is a static
 * final field read directly; nothing is computed.
 */
package com.ixrobex.wywsgl.application;

/**
 * 文件description: App 常量定义类
 */
public class AppConstant {

    /**
     * These are key names, not the stored values; writing and reading code must use the same
     * constant.
     */
    public static final String USERNAME    = "userName";
    public static final String PASSWORD    = "password";
    public static final String AUTO_LOGIN  = "autoLogin";
    public static final String RECENT_LOGIN  = "recentLogin";
    public static final String ClientDevice  = "android";
    /**
     * Kept as strings so the leading zeros stay part of the value; as ints they would be lost.
     */
    public static final String NORMAL  = "000000";
    public static final String CODE7  = "000007";
    public static final String CODE8  = "000008";
    public static final String CODE10  = "000010";
    public static final String VIEW1  = "view1";

    /**
     * One nested class per push channel; AppContext reads these when it registers each channel.
     */
    public final static class PushConfig {
        /**
         * 个推
         */
        public final static class GeTui {
            /**
             * AppContext.initPushInfo puts these into a map under "AppId", "AppKey", "AppSecurit"
             * and "packageName".
             */
            public static final String APP_ID = "YOUR_GETUI_APP_ID";
            public static final String APP_KEY = "YOUR_GETUI_APP_KEY";
            public static final String APP_SECRET = "YOUR_GETUI_APP_SECRET";
            public final static String PACKAGE_NAME = "com.ixrobex.wywsgl";
        }

        /**
         * Only an app ID and key go into the "xiaomi" map in initPushInfo.
         */
        public final static class XiaoMi {
            public final static String APP_ID = "YOUR_XIAOMI_APP_ID";
            public final static String APP_KEY = "YOUR_XIAOMI_APP_KEY";
        }
        /**
         * 华为
         */
        public final static class HuaWei {
            /**
             * The "huawei" map in initPushInfo carries just this one value.
             */
            public final static String APP_ID = "YOUR_HUAWEI_APP_ID";
        }

        /**
         * OPPO
         */
        public final static class OPPO {
            /**
             * initOppoInfo passes APP_KEY and APP_SECRET to the register call.
             */
            public final static String APP_KEY = "YOUR_OPPO_APP_KEY";
            public final static String APP_ID = "YOUR_OPPO_APP_ID";
            public final static String APP_SECRET = "YOUR_OPPO_APP_SECRET";
        }

        /**
         * VIVO
         */
        public final static class VIVO {
            /**
             * initVIVOpush passes these to registerToken in the order APP_ID, APP_KEY, APP_SECRET.
             */
            public final static String APP_KEY = "YOUR_VIVO_APP_KEY";
            public final static String APP_ID = "YOUR_VIVO_APP_ID";
            public final static String APP_SECRET = "YOUR_VIVO_APP_SECRET";
        }
        /**
         * MEIZU
         */
        public final static class MEIZU {
            public final static String APP_KEY = "YOUR_MEIZU_APP_KEY";
            public final static String APP_ID = "YOUR_MEIZU_APP_ID";
            public final static String APP_SECRET = "YOUR_MEIZU_APP_SECRET";
        }
    }
}
