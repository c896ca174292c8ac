/*
 * Binds BXExamineActivity's view fields by id, searching either the activity's decor view or a
 * given root. Clicks on ly1 and ly2 are routed to onViewClick through debouncing listeners. unbind
 * reverses this: it nulls the fields and detaches both listeners, and it can succeed only once.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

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

public class BXExamineActivity_ViewBinding implements Unbinder {
    private BXExamineActivity target;

    /**
     * Kept only so that unbind can detach the click listeners it set.
     */
    private View ly1View;
    private View ly2View;

    public BXExamineActivity_ViewBinding(BXExamineActivity target) {
        // With no root given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BXExamineActivity_ViewBinding(final BXExamineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing; castView then
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
        target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
        ly1View = view;
        // DebouncingOnClickListener ignores clicks that follow another click too closely, so one
        // tap yields one tab change and one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
        target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
        ly2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BXExamineActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLy1 = null;
        target.mCount1 = null;
        target.mLy2 = null;
        target.mCount2 = null;
        target.mKeyword = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;

        // Detaching the listeners stops the views from holding a path back to the activity.
        ly1View.setOnClickListener(null);
        ly1View = null;
        ly2View.setOnClickListener(null);
        ly2View = null;
    }
}
