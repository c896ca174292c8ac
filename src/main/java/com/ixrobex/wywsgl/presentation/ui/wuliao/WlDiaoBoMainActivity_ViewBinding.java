/*
 * Looks up thirteen view fields of WlDiaoBoMainActivity by id under one root view and wires seven
 * clickable views to one debounced listener each, so the activity's fields are usable only after
 * the constructor returns. unbind reverses both steps: it sets the fields to null, then takes the
 * listener off each stored click view.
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

/**
 * Binds WlDiaoBoMainActivity's views and sends every bound click to its onViewClick. unbind()
 * reverses this and may run only once per instance.
 */
public class WlDiaoBoMainActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields; unbind sets it to null, and that is
     * what makes a second unbind fail.
     */
    private WlDiaoBoMainActivity target;

    /** The views that got a click listener, so that unbind() can detach them. */
    private View[] clickViews;

    /**
     * Binds against the activity window's decor view, so every id is searched for in the whole
     * window content.
     */
    public WlDiaoBoMainActivity_ViewBinding(WlDiaoBoMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and castView throw IllegalStateException naming the field when an id is
     * missing from the layout or its view has another class. A layout change therefore fails here,
     * at bind time, and not later as a null field.
     */
    public WlDiaoBoMainActivity_ViewBinding(final WlDiaoBoMainActivity target, View source) {
        this.target = target;

        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        View outView = Utils.findRequiredView(source, R.id.tv_type_out, "field 'tv_type_out' and method 'onViewClick'");
        target.tv_type_out = Utils.castView(outView, R.id.tv_type_out, "field 'tv_type_out'", TextView.class);
        View inView = Utils.findRequiredView(source, R.id.tv_type_in, "field 'tv_type_in' and method 'onViewClick'");
        target.tv_type_in = Utils.castView(inView, R.id.tv_type_in, "field 'tv_type_in'", TextView.class);
        View dateView = Utils.findRequiredView(source, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow' and method 'onViewClick'");
        target.btn_tv_dateShow = Utils.castView(dateView, R.id.btn_tv_dateShow, "field 'btn_tv_dateShow'", TextView.class);
        View statusView = Utils.findRequiredView(source, R.id.btn_db_status, "field 'btn_db_status' and method 'onViewClick'");
        target.btn_db_status = Utils.castView(statusView, R.id.btn_db_status, "field 'btn_db_status'", TextView.class);
        View addView = Utils.findRequiredView(source, R.id.btn_db_add, "field 'btn_db_add' and method 'onViewClick'");
        target.btn_db_add = Utils.castView(addView, R.id.btn_db_add, "field 'btn_db_add'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        View dialogView = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
        target.D_dialog = Utils.castView(dialogView, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
        target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
        // btn_cancel has no field in the activity, so this local and the clickViews array are the
        // only references to it. That is why the click views are kept in an array and not reached
        // through the fields.
        View cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");

        // These are exactly the ids in onViewClick's @OnClick list. A view added there must also
        // be looked up here and put into this array, or its taps never reach onViewClick.
        clickViews = new View[]{outView, inView, dateView, statusView, addView, dialogView, cancelView};
        for (View view : clickViews) {
            // A repeated tap that arrives before the previous click was handled is dropped.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // Passes the tapped view itself, so onViewClick tells the seven views apart by
                    // getId.
                    target.onViewClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The field is copied to a local first. The check below then rejects a second call, and
        // clearing the field right after marks this binding as spent.
        WlDiaoBoMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.tv_type_out = null;
        target.tv_type_in = null;
        target.btn_tv_dateShow = null;
        target.btn_db_status = null;
        target.btn_db_add = null;
        target.mKeyword = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        target.D_dialog = null;
        target.dialog_list = null;

        // Listeners are removed through the array, which still holds the views whose fields were
        // nulled above, btn_cancel among them.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
