/*
 * Stand-in for the unpublished com.i100c.openlib base library: toasts with a title line and an
 * optional second line of detail.
 */
package com.i100c.openlib.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    private ToastUtil() {
    }

    /** Shows title, and below it message when message is not empty. A null context shows nothing. */
    public static void showToast(Context context, String title, String message) {
        if (context == null) {
            return;
        }
        String text = title == null ? "" : title;
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(message.trim())) {
            text = TextUtils.isEmpty(text) ? message.trim() : text + "\n" + message.trim();
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, Toast.LENGTH_SHORT).show();
    }
}
