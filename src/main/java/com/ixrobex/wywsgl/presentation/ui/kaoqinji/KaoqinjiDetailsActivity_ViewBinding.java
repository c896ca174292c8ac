/*
 * Looks up the twelve view fields of KaoqinjiDetailsActivity by layout id and clears them again in
 * unbind. The one-argument constructor uses the window's decor view as the root, so the activity's
 * content must already be set when it runs. Each lookup goes through Butter Knife's
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view is not of the
 * expected class; the quoted field name appears in that error. unbind clears target first, so a
 * second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class KaoqinjiDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; null after unbind, which is how a repeated unbind is caught.
     */
    private KaoqinjiDetailsActivity target;

    public KaoqinjiDetailsActivity_ViewBinding(KaoqinjiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaoqinjiDetailsActivity_ViewBinding(KaoqinjiDetailsActivity target, View source) {
        this.target = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_allSum = Utils.findRequiredViewAsType(source, R.id.tv_allSum, "field 'tv_allSum'", TextView.class);
        target.tv_useSum = Utils.findRequiredViewAsType(source, R.id.tv_useSum, "field 'tv_useSum'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
        target.tv_desc_tip = Utils.findRequiredViewAsType(source, R.id.tv_desc_tip, "field 'tv_desc_tip'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.ly_3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly_3'", LinearLayout.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        KaoqinjiDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a later unbind hits the exception above.
        this.target = null;

        target.tv_name = null;
        target.tv_allSum = null;
        target.tv_useSum = null;
        target.tv_tip = null;
        target.mKeyword = null;
        target.ly_tip = null;
        target.tv_desc_tip = null;
        target.tv_desc = null;
        target.ly_3 = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
    }
}
