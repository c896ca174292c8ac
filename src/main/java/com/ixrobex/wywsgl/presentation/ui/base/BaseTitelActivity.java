/*
 * Gives ordinary screens a shared title bar: init runs the base initialisation and then calls
 * SystemStatusBarDarkUtil with false, and subclasses call initTitle to find the bar's views in
 * their own layout. After that, the helpers set the title text, the right label and its color, the
 * left icon's visibility, and which of two icons the left slot shows.
 */
package com.ixrobex.wywsgl.presentation.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.SystemStatusBarDarkUtil;
import com.i100c.openlib.common.base.activitys.BaseActivity;

public abstract class BaseTitelActivity extends BaseActivity {
    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleLeftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        SystemStatusBarDarkUtil.changeSystemStatusBarDarkMode(this, false);
    }

    /**
     * Call this only after the layout with these ids is set; every helper below uses these fields
     * and fails on null if it has not run.
     */
    protected void initTitle() {
        titleRootLl = (LinearLayout) findViewById(R.id.ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.fl_left);
        titleLeftIv = (ImageView) findViewById(R.id.iv_left);
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.fl_right);
        titleRightTv = (TextView) findViewById(R.id.tv_right);
    }

    /**
     * Hiding uses GONE, so the icon's space is removed from the bar, not just left blank.
     */
    protected void showTitleLeft(boolean visivable) {
        if (visivable) {
            titleLeftIv.setVisibility(View.VISIBLE);
        } else {
            titleLeftIv.setVisibility(View.GONE);
        }
    }

    protected void setTitleContent(String content) {
        titleTv.setText(content);
    }

    /**
     * The color string must parse with Color.parseColor, for example "#333333"; otherwise it
     * throws IllegalArgumentException.
     */
    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }

    /**
     * true shows the quxiao image and false shows ic_action_white_left; this replaces only the
     * drawable and does not change the icon's visibility.
     */
    protected void setTitleLeftBg(boolean bg) {
        if (bg) {
            titleLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.quxiao));
        } else {
            titleLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.ic_action_white_left));
        }
    }
}
