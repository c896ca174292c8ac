/*
 * Holds integer codes identifying the three push channels, 0 through 2, shared as public static
 * constants.
 */
package com.welvelor.push;

public class ConstantsUtil {

    private static final String TAG = ConstantsUtil.class.getSimpleName();

    public static class PushCodeUtil {
        public static final int GEITUI_PUSH_CHANNEL = 0;//个推
        public static final int MI_PUSH_CHANNEL = 1;//小米
        public static final int HUAWEI_PUSH_CHANNEL = 2;//华为
    }
}
