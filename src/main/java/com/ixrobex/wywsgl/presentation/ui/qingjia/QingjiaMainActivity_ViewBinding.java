/*
 * Connects QingjiaMainActivity to its layout. It looks up each required view by id and stores it
 * in the activity's fields. It sends taps on the add, month, type and status buttons to
 * target.onViewClick, which gets the tapped view and can tell the buttons apart by id. unbind
 * clears those fields and detaches the four click listeners. After that the binding cannot be used
 * again.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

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

public class QingjiaMainActivity_ViewBinding implements Unbinder {
    private QingjiaMainActivity target;

    /**
     * The four tappable views are kept so that unbind can remove their listeners. The field names
     * are used as they stand.
     */
    private View view7f0804c9;
    private View view7f0804cb;
    private View view7f0804cd;
    private View view7f0804cc;

    /**
     * @param target QingjiaMainActivity QingJia Activity
     */
    public QingjiaMainActivity_ViewBinding(QingjiaMainActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view that contains the listed ids.
     */
    public QingjiaMainActivity_ViewBinding(QingjiaMainActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is absent or the view has the wrong type.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.qingjia_tv_month, "field 'mTvMonth'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.qingjia_tv_type, "field 'mTvType'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.qingjia_tv_status, "field 'mTvStatus'", TextView.class);

        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_qingjia, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_qingjia, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);

        // The layout and its ListView, looked up by the ids ly_down_dialog_qingjia and
        // dialog_list.
        target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_qingjia, "field 'D_dialog'", RelativeLayout.class);
        target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
        // Bound as a plain View, with no type check or cast.
        target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");

        // The add button's id is bound to onViewClick, the same handler used by the month, type
        // and status buttons below.
        view7f0804c9 = Utils.findRequiredView(source, R.id.qingjia_btn_add, "method 'onViewClick'");
        // ButterKnife's debouncing listener ignores further taps on debounced views until the main
        // thread has handled the current one, so a quick double tap reaches onViewClick once.
        view7f0804c9.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view7f0804cb = Utils.findRequiredView(source, R.id.qingjia_btn_month, "method 'onViewClick'");
        view7f0804cb.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view7f0804cd = Utils.findRequiredView(source, R.id.qingjia_btn_type, "method 'onViewClick'");
        view7f0804cd.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        view7f0804cc = Utils.findRequiredView(source, R.id.qingjia_btn_status, "method 'onViewClick'");
        view7f0804cc.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Clears the activity's view fields and the click wiring.
     */
    @Override
    public void unbind() {
        QingjiaMainActivity target = this.target;
        // A second unbind throws, because the target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.mTvMonth = null;
        target.mTvType = null;
        target.mTvStatus = null;

        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;

        target.D_dialog = null;
        target.dialog_list = null;
        target.btn_cancel = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // callbacks that point back to the activity.
        view7f0804c9.setOnClickListener(null);
        view7f0804c9 = null;
        view7f0804cb.setOnClickListener(null);
        view7f0804cb = null;
        view7f0804cd.setOnClickListener(null);
        view7f0804cd = null;
        view7f0804cc.setOnClickListener(null);
        view7f0804cc = null;

    }
}
