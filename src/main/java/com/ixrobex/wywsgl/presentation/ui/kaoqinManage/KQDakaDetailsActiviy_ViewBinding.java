/*
 * Connects KQDakaDetailsActiviy's annotated fields to the views in its layout and sends
 * date-button clicks to onViewClick. The constructor looks up each required view by id and assigns
 * it to the matching field. unbind clears those fields and removes the click listener, and it can
 * run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class KQDakaDetailsActiviy_ViewBinding implements Unbinder {
    private KQDakaDetailsActiviy target;
    private View btnDateShowView;

    public KQDakaDetailsActiviy_ViewBinding(KQDakaDetailsActiviy target) {
        // With only the activity given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KQDakaDetailsActiviy_ViewBinding(final KQDakaDetailsActiviy target, View source) {
        this.target = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.tv_dakaSum = Utils.findRequiredViewAsType(source, R.id.tv_dakaSum, "field 'tv_dakaSum'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        // The button is kept in a field so unbind can later remove its listener.
        btnDateShowView = Utils.findRequiredView(source, R.id.btn_dateShow, "method 'onViewClick'");
        // The debouncing listener ignores clicks that come too close together before passing the
        // click to onViewClick.
        btnDateShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        KQDakaDetailsActiviy target = this.target;
        // A second unbind throws, because target is set to null after the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_name = null;
        target.tv_dateShow = null;
        target.tv_dakaSum = null;
        target.mKeyword = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        btnDateShowView.setOnClickListener(null);
        btnDateShowView = null;
    }
}
