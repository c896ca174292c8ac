/*
 * Reads a whole file into memory and returns its bytes as a Base64 string built with the DEFAULT
 * flag, which breaks the output into lines.
 */
package com.ixrobex.wywsgl.Util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片文件读成二进制数组，再转成Base64编码
 */

public class BitmapAndStringUtils {
    /**
     * 图片文件转Base64字符串
     * @param imgPath
     * @return
     */
    public static String imageToBase64(String imgPath) {
        // A null or empty path returns null. Any failure while opening or reading also returns
        // null, after the stack trace is printed.
        if (TextUtils.isEmpty(imgPath)){
            return null;
        }
        String string = null;
        FileInputStream fis = null;
        try {
            byte[] buffer = null;
            fis = new FileInputStream(imgPath);
            buffer = new byte[fis.available()];
            fis.read(buffer);
            string = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return string;
    }
}
