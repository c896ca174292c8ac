/*
 * Binds MorningMainActivity's layout views to its fields and sends taps on the add, month and type
 * buttons to its onViewClick method. The constructor looks up each required view under the root,
 * assigns it to the activity, and keeps its own reference to each button it attaches a listener
 * to. unbind clears the activity's fields and those listeners, and a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning;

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

public class MorningMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check there detects a repeated call.
     */
    private MorningMainActivity target;

    private View trainSignBtnAddView;
    private View trainSignBtnMonthView;
    private View trainSignBtnTypeView;

    /**
     * Searches the activity window's decor view, so the content view must be set first.
     */
    public MorningMainActivity_ViewBinding(MorningMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MorningMainActivity_ViewBinding(final MorningMainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is missing or the view type
        // differs, which keeps the layout and the field declarations in step.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.trainSign_tv_month, "field 'mTvMonth'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.trainSign_tv_type, "field 'mTvType'", TextView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_trainSign, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_trainSign, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_qingjia, "field 'D_dialog'", RelativeLayout.class);
        target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
        // btn_cancel is taken as a plain View, so any view type with that id binds; the activity
        // attaches its listener itself in initClick.
        target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
        // The three buttons are not stored on the activity. Their listeners forward to
        // onViewClick, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.trainSign_btn_add, "method 'onViewClick'");
        trainSignBtnAddView = view;
        // Debouncing drops a tap that arrives before the previous one has been handled, so one tap
        // opens the edit screen, picker or dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.trainSign_btn_month, "method 'onViewClick'");
        trainSignBtnMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.trainSign_btn_type, "method 'onViewClick'");
        trainSignBtnTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MorningMainActivity target = this.target;
        // Captures target locally, checks it and then nulls the field. The fields below are
        // cleared through the captured reference, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.mTvMonth = null;
        target.mTvType = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        target.D_dialog = null;
        target.dialog_list = null;
        target.btn_cancel = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // buttons stop keeping it reachable.
        trainSignBtnAddView.setOnClickListener(null);
        trainSignBtnAddView = null;
        trainSignBtnMonthView.setOnClickListener(null);
        trainSignBtnMonthView = null;
        trainSignBtnTypeView.setOnClickListener(null);
        trainSignBtnTypeView = null;

    }
}
