/*
 * Tells whether the device runs MIUI or EMUI, via RomUtil.
 */
package com.welvelor.push;

/**
 * <p>
 * 小米/华为推送消息通知
 */
public class MHPushMessage {


    //是否是小米或者华为手机
    public static boolean isMHPhone() {
        return RomUtil.isMiui() || RomUtil.isEmui();
    }
}
