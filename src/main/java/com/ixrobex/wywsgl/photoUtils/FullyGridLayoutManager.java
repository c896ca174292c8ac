package com.ixrobex.wywsgl.photoUtils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose RecyclerView takes the full height of its rows (for a grid inside a
 * scrolling screen): it measures to its content and, unless told otherwise, leaves vertical
 * scrolling to the outer view.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private boolean scrollEnabled = false;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
