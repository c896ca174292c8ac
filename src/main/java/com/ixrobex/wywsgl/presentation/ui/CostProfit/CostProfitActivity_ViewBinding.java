/*
 * Looks up the thirteen views CostProfitActivity uses, by resource id, and assigns each one to the
 * matching field. Those fields are what the activity's listeners and presenter callbacks work on.
 * unbind() clears them all once, and a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class CostProfitActivity_ViewBinding implements Unbinder {
  private CostProfitActivity target;

  /**
   * Searches the window decor view, so setContentView must already have run.
   */
  public CostProfitActivity_ViewBinding(CostProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another type throws right away, naming the
   * field from the quoted text.
   */
  public CostProfitActivity_ViewBinding(CostProfitActivity target, View source) {
    this.target = target;

    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.img_clear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'img_clear'", ImageView.class);
    target.btn_desc = Utils.findRequiredViewAsType(source, R.id.btn_desc, "field 'btn_desc'", TextView.class);
    target.tv_month_show = Utils.findRequiredViewAsType(source, R.id.tv_month_show, "field 'tv_month_show'", TextView.class);
    target.dialog_month = Utils.findRequiredViewAsType(source, R.id.dialog_month, "field 'dialog_month'", LinearLayout.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.lv_datetime = Utils.findRequiredViewAsType(source, R.id.lv_datetime, "field 'lv_datetime'", ListView.class);
    // Four fields take ids that differ from their names: swipe_refresh, recycler, pb_welfare and
    // ly_no_data. Renaming either side means editing the id here as well.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  /**
   * Drops target first, then nulls every field so the activity keeps no view references. A
   * repeated call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CostProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_search = null;
    target.img_clear = null;
    target.btn_desc = null;
    target.tv_month_show = null;
    target.dialog_month = null;
    target.btn_no = null;
    target.btn_cancel = null;
    target.btn_sure = null;
    target.lv_datetime = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
  }
}
