/*
 * Connects a WuLiaoExamineActivity to its layout. The constructor finds eleven views by id and
 * stores them in the activity's fields. Three of them, ly1, ly2 and tv_dateShow, get click
 * handlers that call the activity's onViewClick with the clicked view. unbind reverses this by
 * nulling the fields and detaching those three listeners, and it may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WuLiaoExamineActivity_ViewBinding implements Unbinder {
    private WuLiaoExamineActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these views to remove their
     * listeners after the fields are nulled.
     */
    private View mLy1ClickView;
    private View mLy2ClickView;
    private View mTvDateShowClickView;

    @UiThread
    public WuLiaoExamineActivity_ViewBinding(WuLiaoExamineActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WuLiaoExamineActivity_ViewBinding(final WuLiaoExamineActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is split into findRequiredView and castView because the untyped view is
        // needed both for the field and for the listener. castView throws if ly1 is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
        target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
        mLy1ClickView = view;
        // DebouncingOnClickListener ignores clicks until the main thread has processed a message
        // posted by the first one. A quick double tap therefore reaches onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Count views are only stored, not made clickable.
        target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
        target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
        mLy2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        // The date view is clickable too and goes to the same onViewClick. The activity has to
        // tell the three views apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_dateShow, "field 'tv_dateShow' and method 'onViewClick'");
        target.tv_dateShow = Utils.castView(view, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        mTvDateShowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_examineCountNow = Utils.findRequiredViewAsType(source, R.id.tv_examineCountNow, "field 'tv_examineCountNow'", TextView.class);
        // The layout ids differ from the field names (swipe_refresh_qp, recycler_qp, pb_welfare),
        // so renaming an id means editing these lookups.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_qp, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_qp, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WuLiaoExamineActivity target = this.target;
        // A null target means unbind already ran, and a repeat throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLy1 = null;
        target.mCount1 = null;
        target.mLy2 = null;
        target.mCount2 = null;
        target.mKeyword = null;
        target.tv_dateShow = null;
        target.tv_examineCountNow = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;

        // Listeners are removed through the saved references because the activity's fields are
        // already null. Without this, the anonymous listeners would keep a reference to the
        // activity from views that may outlive it.
        mLy1ClickView.setOnClickListener(null);
        mLy1ClickView = null;
        mLy2ClickView.setOnClickListener(null);
        mLy2ClickView = null;
        mTvDateShowClickView.setOnClickListener(null);
        mTvDateShowClickView = null;
    }
}
