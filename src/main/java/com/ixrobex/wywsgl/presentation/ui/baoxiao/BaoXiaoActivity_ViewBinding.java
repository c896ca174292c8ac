/*
 * Binds the activity's view fields by id: each constructor looks up every required view under a
 * root view, the decor view by default, and stores it in the matching field. unbind sets all those
 * fields back to null. A second unbind throws, since the first call drops the target reference.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class BaoXiaoActivity_ViewBinding implements Unbinder {
    private BaoXiaoActivity target;

    public BaoXiaoActivity_ViewBinding(BaoXiaoActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BaoXiaoActivity_ViewBinding(BaoXiaoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
        target.ly_search_btn = Utils.findRequiredViewAsType(source, R.id.ly_search_btn, "field 'ly_search_btn'", LinearLayout.class);
        target.ly_shx_btn = Utils.findRequiredViewAsType(source, R.id.ly_shx_btn, "field 'ly_shx_btn'", LinearLayout.class);
        target.ly_searching = Utils.findRequiredViewAsType(source, R.id.ly_searching, "field 'ly_searching'", LinearLayout.class);
        target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", EditText.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.tv_shx = Utils.findRequiredViewAsType(source, R.id.tv_shx, "field 'tv_shx'", TextView.class);
        target.ry_dialog = Utils.findRequiredViewAsType(source, R.id.ry_dialog, "field 'ry_dialog'", RelativeLayout.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        target.gr_status = Utils.findRequiredViewAsType(source, R.id.gr_status, "field 'gr_status'", MyGridView.class);
        target.gr_type = Utils.findRequiredViewAsType(source, R.id.gr_type, "field 'gr_type'", MyGridView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaoXiaoActivity target = this.target;
        // target is set to null before the fields are cleared, so a second call finds null and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views.
        target.ly_btn = null;
        target.ly_search_btn = null;
        target.ly_shx_btn = null;
        target.ly_searching = null;
        target.ed_keyword = null;
        target.del = null;
        target.btn = null;
        target.tv_shx = null;
        target.ry_dialog = null;
        target.btn_cancel = null;
        target.btn_submit = null;
        target.gr_status = null;
        target.gr_type = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
    }
}
