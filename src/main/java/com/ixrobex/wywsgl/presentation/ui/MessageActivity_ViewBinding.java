/*
 * Connects the four views MessageActivity marks with @BindView to its fields and clears them
 * again. The constructor finds each view by id under the source view and fails if it is absent or
 * of the wrong type; unbind nulls the fields.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class MessageActivity_ViewBinding implements Unbinder {

    private com.ixrobex.wywsgl.presentation.ui.MessageActivity target;

    public MessageActivity_ViewBinding(com.ixrobex.wywsgl.presentation.ui.MessageActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(com.ixrobex.wywsgl.presentation.ui.MessageActivity target, View source) {
        this.target = target;
        // The field name string appears in the error raised when the id is missing or the view has
        // another type.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        com.ixrobex.wywsgl.presentation.ui.MessageActivity target = this.target;
        // A second unbind call throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
    }
}
