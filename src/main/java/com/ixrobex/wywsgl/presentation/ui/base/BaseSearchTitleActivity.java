/*
 * Gives search screens a title bar built from the search_-prefixed view ids. During init it first
 * runs the base initialisation and then calls SystemStatusBarDarkUtil with false. Subclasses call
 * initTitle once their layout is in place; the helpers then set the title, the right-hand label
 * and its color, and the left icon's visibility.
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

public abstract class BaseSearchTitleActivity extends BaseActivity {
    protected LinearLayout titleRootLl;
    protected FrameLayout titleLeftFl;
    protected ImageView titleLeftIv;
    protected TextView titleTv;
    protected FrameLayout titleRightFl;
    protected TextView titleRightTv;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The base initialisation runs first, and only then does the status-bar call follow.
        super.init(savedInstanceState);
        SystemStatusBarDarkUtil.changeSystemStatusBarDarkMode(this, false);
    }

    /**
     * Must be called after the layout holding the search_ ids is set, and before the helpers
     * below, which would otherwise dereference null fields.
     */
    protected void initTitle() {
        titleRootLl = (LinearLayout) findViewById(R.id.search_ll_title_root);
        titleLeftFl = (FrameLayout) findViewById(R.id.search_fl_left);
        titleLeftIv = (ImageView) findViewById(R.id.search_iv_left);
        titleTv = (TextView) findViewById(R.id.search_tv_title);
        titleRightFl = (FrameLayout) findViewById(R.id.search_fl_right);
        titleRightTv = (TextView) findViewById(R.id.search_tv_right);
    }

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
     * Color.parseColor takes strings like "#00AA00" and throws IllegalArgumentException on a value
     * it cannot parse.
     */
    protected void setTitleRightTextColor(String color) {
        titleRightTv.setTextColor(Color.parseColor(color));
    }

    protected void setTitleRightName(String name) {
        titleRightTv.setText(name);
    }
}
