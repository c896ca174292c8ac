package com.ixrobex.wywsgl.Diy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain alert with a title, a message, a confirm button that runs the caller's listener and a
 * cancel button.
 */
public class MessageDialog {

    private MessageDialog() {
    }

    public static AlertDialog showAlert(Context context, String title, String message,
                                        DialogInterface.OnClickListener onOk) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
