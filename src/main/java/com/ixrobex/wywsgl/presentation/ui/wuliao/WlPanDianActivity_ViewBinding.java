/*
 * Binds the views of the stocktaking list screen to fields on WlPanDianActivity and sends clicks
 * on five views to its onViewClick, then undoes both in unbind. The constructor that takes only
 * the activity searches the window's decor view, so the layout must already be set or the first
 * required lookup throws. Each view that gets a listener is also kept in a private field here, so
 * unbind can remove that listener later. btn_pd_add and btn_cancel get only a listener and are not
 * stored on the activity.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlPanDianActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private WlPanDianActivity target;

    /**
     * These five fields are private to the binding. They let unbind detach the click listeners,
     * including those on views the activity holds no field for.
     */
    private View view7f08015e;
    private View view7f080121;
    private View view7f0803c0;
    private View view7f080120;
    private View view7f0800ba;

    public WlPanDianActivity_ViewBinding(WlPanDianActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // full content view.
        this(target, target.getWindow().getDecorView());
    }

    public WlPanDianActivity_ViewBinding(final WlPanDianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, if the id is missing or the view has another type. A layout mismatch therefore
        // fails here rather than as a later NullPointerException.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);

        // 用于物料盘点头部的日期
        view = Utils.findRequiredView(source, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow' and method 'onViewClick'");
        // One lookup serves both the field and the listener. castView performs the type check that
        // findRequiredViewAsType does in the other lines.
        target.btn_tv_dateShow = Utils.castView(view, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow'", TextView.class);
        view7f08015e = view;
        // The anonymous listener captures target and keeps the activity reachable from this view
        // until unbind clears it. DebouncingOnClickListener ignores a click that arrives before
        // its shared debounce resets, so a fast double tap calls onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // 选择盘点状态
        view = Utils.findRequiredView(source, R.id.btn_pd_status, "field 'btn_pd_status' and method 'onViewClick'");
        target.btn_pd_status = Utils.castView(view, R.id.btn_pd_status, "field 'btn_pd_status'", TextView.class);
        view7f080121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // 搜索框的搜索内容
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);

        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);

        // 蒙层的dialog
        view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
        target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
        view7f0803c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);

        // 添加盘点单
        view = Utils.findRequiredView(source, R.id.btn_pd_add, "method 'onViewClick'");
        // btn_pd_add is held only by this binding, so this field is the only way unbind can reach
        // its listener.
        view7f080120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WlPanDianActivity target = this.target;
        // A second unbind call fails loudly instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbind. Any later use of
        // these fields in the activity will hit null.
        target.main_ry = null;
        target.btn_tv_dateShow = null;
        target.btn_pd_status = null;
        target.mKeyword = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        target.D_dialog = null;
        target.dialog_list = null;

        // Removing each listener drops the reference it holds to the activity, and nulling the
        // field releases the view.
        view7f08015e.setOnClickListener(null);
        view7f08015e = null;
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
        view7f0803c0.setOnClickListener(null);
        view7f0803c0 = null;
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
