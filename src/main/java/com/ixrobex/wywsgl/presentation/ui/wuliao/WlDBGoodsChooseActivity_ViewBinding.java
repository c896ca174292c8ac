/*
 * Links the views of WlDBGoodsChooseActivity's layout to its fields and sends clicks on six views
 * to its one onViewClick handler, which tells them apart by id. The constructor looks up each id
 * under source and fails at once if a required view is missing or has the wrong type. The
 * clickable views are kept in this object so unbind can detach their listeners later. unbind may
 * run only once: it clears the activity's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlDBGoodsChooseActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind, and null here means the bindings were
     * already cleared.
     */
    private WlDBGoodsChooseActivity target;

    /**
     * Kept only so unbind can remove click listeners; btn_clean, btn_save and btn_cancel_db have
     * no field on the activity, so this object holds their only reference.
     */
    private View btnTv1View;
    private View btnTv2View;
    private View wlDialogView;
    private View btnCleanView;
    private View btnSaveView;
    private View btnCancelDbView;

    @UiThread
    public WlDBGoodsChooseActivity_ViewBinding(WlDBGoodsChooseActivity activity) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WlDBGoodsChooseActivity_ViewBinding(final WlDBGoodsChooseActivity target, View source) {
        this.target = target;

        View view;
        // The description string only goes into the error message when R.id.btn_tv_1 is absent
        // under source.
        view = Utils.findRequiredView(source, R.id.btn_tv_1, "field 'btn_tv_1' and method 'onViewClick'");
        // castView checks that the found view is a TextView before assigning it, so a layout
        // change to another widget type fails here rather than later.
        target.btn_tv_1 = Utils.castView(view, R.id.btn_tv_1, "field 'btn_tv_1'", TextView.class);
        btnTv1View = view;
        // Each listener forwards the clicked view to onViewClick; the debouncing listener ignores
        // extra clicks that arrive before the previous one has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tv_2, "field 'btn_tv_2' and method 'onViewClick'");
        target.btn_tv_2 = Utils.castView(view, R.id.btn_tv_2, "field 'btn_tv_2'", TextView.class);
        btnTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views without click handlers are looked up and type-checked in one call.
        target.tv_choosed = Utils.findRequiredViewAsType(source, R.id.tv_choosed, "field 'tv_choosed'", TextView.class);
        target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        // The dialog's root layout is itself clickable, so taps on its background also reach
        // onViewClick with the wl_db_down_dialog id.
        view = Utils.findRequiredView(source, R.id.wl_db_down_dialog, "field 'wl_dialog' and method 'onViewClick'");
        target.wl_dialog = Utils.castView(view, R.id.wl_db_down_dialog, "field 'wl_dialog'", RelativeLayout.class);
        wlDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.dialog_list_db = Utils.findRequiredViewAsType(source, R.id.dialog_list_db, "field 'dialog_list_db'", ListView.class);
        // These three buttons are bound for clicks only; the activity gets no field for them.
        view = Utils.findRequiredView(source, R.id.btn_clean, "method 'onViewClick'");
        btnCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_db, "method 'onViewClick'");
        btnCancelDbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WlDBGoodsChooseActivity target = this.target;
        // Stops a second unbind from running against fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the released views be collected even if the activity
        // object lives on.
        target.btn_tv_1 = null;
        target.btn_tv_2 = null;
        target.tv_choosed = null;
        target.mEdKeyord = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        target.wl_dialog = null;
        target.dialog_list_db = null;

        // Removing the listeners drops the anonymous listeners' references to target, so the views
        // no longer keep the activity reachable.
        btnTv1View.setOnClickListener(null);
        btnTv1View = null;
        btnTv2View.setOnClickListener(null);
        btnTv2View = null;
        wlDialogView.setOnClickListener(null);
        wlDialogView = null;
        btnCleanView.setOnClickListener(null);
        btnCleanView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnCancelDbView.setOnClickListener(null);
        btnCancelDbView = null;
    }
}
