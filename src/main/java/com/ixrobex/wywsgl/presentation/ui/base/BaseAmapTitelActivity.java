/*
 * Supplies map-based activities with a shared title bar: subclasses call initTitle to find the
 * bar's views in their layout, then use the helpers to set the title text, the right-hand label
 * and its color, and whether the left icon shows.
 */
package com.ixrobex.wywsgl.presentation.ui.base;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.base.activitys.BaseAmapActivity;

public abstract class BaseAmapTitelActivity extends BaseAmapActivity {
    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleleftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    /**
     * Must run after the layout containing these ids is set and before any other title helper,
     * since each helper dereferences a field filled here and a missing id leaves that field null.
     */
    protected void initTitle() {
        titleRootLl = (LinearLayout) findViewById(R.id.ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.fl_left);
        titleleftIv = (ImageView) findViewById(R.id.iv_left);
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.fl_right);
        titleRightTv = (TextView) findViewById(R.id.tv_right);
    }
    /**
     * GONE, unlike INVISIBLE, also frees the icon's space in the bar.
     */
    protected void showTitleLeft(boolean visivable) {
        if (visivable) {
            titleleftIv.setVisibility(View.VISIBLE);
        } else {
            titleleftIv.setVisibility(View.GONE);
        }
    }

    protected void setTitleContent(String content) {
        titleTv.setText(content);
    }

    /**
     * The color string goes through Color.parseColor, such as "#FF0000" or "#80FF0000"; an unknown
     * value throws IllegalArgumentException.
     */
    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }
}
