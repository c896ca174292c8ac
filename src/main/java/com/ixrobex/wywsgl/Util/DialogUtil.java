/*
 * Builds and shows a selection dialog anchored to the bottom of the screen, with one row for each
 * string in contents and a cancel button. Each row is inflated from a top, center or bottom item
 * layout, chosen by its position. Tapping a row dismisses the dialog and passes that row's string
 * to the listener when one was given; cancel and taps outside the dialog only dismiss it. The
 * dialog is shown before it is returned, so callers can keep it and dismiss it later.
 */
package com.ixrobex.wywsgl.Util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

/**
 * Description: 底部选项选择弹窗
 */
public class DialogUtil {

    public static Dialog showItemSelectDialog(Context context, int width,
                                              final OnItemSelectedListener listener, final String ... contents) {
        final Dialog mDialog = new Dialog(context, R.style.Dialog_Transparent_Theme);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_choice, null);
        LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.dialogContent);
        // The layout is chosen by index: 0 uses the top item, the last index uses the bottom item,
        // and the rest use the center item. With contents A, B, C the rows are top A, center B,
        // bottom C. With a single string only the top layout is used, and with none only the
        // cancel button appears.
        for (int i = 0; i < contents.length; i++) {

            // 上方的item
            if (i == 0){
                View views = LayoutInflater.from(context).inflate(R.layout.dialog_top_item, null);
                TextView tv = (TextView) views.findViewById(R.id.dialog_top);
                //设置显示控件文字
                tv.setText(contents[0]);
                //点击回调事件
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (listener != null) {
                            listener.getSelectedItem(contents[0]);
                        }
                    }
                });
                //将控件添加到容器中
                llContent.addView(views);
            }

            //下方的item
            else if (i == contents.length-1){
                View views = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_item, null);
                TextView tv = (TextView) views.findViewById(R.id.dialog_bottom);
                tv.setText(contents[contents.length-1]);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (listener != null) {
                            listener.getSelectedItem(contents[contents.length-1]);
                        }
                    }
                });
                llContent.addView(views);
            }else{
                //中间内容
                View views = LayoutInflater.from(context).inflate(R.layout.dialog_center_item, null);
                TextView tv = (TextView) views.findViewById(R.id.dialog_center_item);
                tv.setText(contents[i]);
                // finalI copies the loop index because the anonymous listener can only capture an
                // effectively final local.
                final int finalI = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        if (listener != null) {
                            listener.getSelectedItem(contents[finalI]);
                        }

                    }
                });
                llContent.addView(views);
            }
        }

        //底部取消事件
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        //给dialog填充视图
        mDialog.setContentView(rootView);
        //点击空白处取消掉dialog
        mDialog.setCanceledOnTouchOutside(true);

        //设置弹窗的位置
        final Window window = mDialog.getWindow();
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;                    // 底部
        // The width is nine tenths of the passed width, using integer division: a width of 1080
        // gives 972, and 1085 gives 976, since 9765 / 10 truncates.
        wl.width = (width * 9) / 10;        // 宽度为传入宽度的9/10
        // The animation style and the changed attributes are set before show is called.
        window.setWindowAnimations(R.style.popupAnimation);
        window.setAttributes(wl);

        //显示弹窗
        mDialog.show();
        return mDialog;
    }
}
