/*
 * Binds the month detail screen's views to a JouranlMonthDetailsActivity: the month navigation
 * controls, submission count labels, report-type counters, the refreshable list with its loading
 * and empty views, and the score and review dialogs. Each lookup is required and type-checked, so
 * a missing id or a different widget class in the layout makes the constructor throw. No click
 * listeners are registered here. unbind therefore only drops the activity reference and sets each
 * bound field back to null, throwing IllegalStateException if the bindings were already cleared.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.EditText;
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

public class JouranlMonthDetailsActivity_ViewBinding implements Unbinder {
  private JouranlMonthDetailsActivity target;

  /**
   * Searches the whole window from its decor view, so the activity's content layout must be set
   * before this runs.
   */
  public JouranlMonthDetailsActivity_ViewBinding(JouranlMonthDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JouranlMonthDetailsActivity_ViewBinding(JouranlMonthDetailsActivity target,
      View source) {
    this.target = target;

    //时间筛选控件
    target.btn_up = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btn_up'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", TextView.class);

    //日志提交率
    target.tv_month_day  = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    target.tv_month_no_send  = Utils.findRequiredViewAsType(source, R.id.tv_month_no_send, "field 'tv_month_no_send'", TextView.class);

    //提交日志种类
    target.tv_month_dayly = Utils.findRequiredViewAsType(source, R.id.tv_month_dayly, "field 'tv_month_dayly'", TextView.class);
    target.tv_month_weekly = Utils.findRequiredViewAsType(source, R.id.tv_month_weekly, "field 'tv_month_weekly'", TextView.class);
    target.tv_month_monthly = Utils.findRequiredViewAsType(source, R.id.tv_month_monthly, "field 'tv_month_monthly'", TextView.class);

    //查看已读
    target.btn_look_read = Utils.findRequiredViewAsType(source, R.id.btn_look_read, "field 'btn_look_read'", TextView.class);

    //RecyclerView列表
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);


    //评分
    target.jouranl_dialog_score = Utils.findRequiredViewAsType(source, R.id.jouranl_dialog_score, "field 'jouranl_dialog_score'", LinearLayout.class);
    target.score_list_score = Utils.findRequiredViewAsType(source, R.id.score_list_score, "field 'score_list_score'", MyGridView.class);
    target.score_btn_cancel = Utils.findRequiredViewAsType(source, R.id.score_btn_cancel, "field 'score_btn_cancel'", TextView.class);
    target.score_btn_sure = Utils.findRequiredViewAsType(source, R.id.score_btn_sure, "field 'score_btn_sure'", TextView.class);
    //点评
    target.ry_review = Utils.findRequiredViewAsType(source, R.id.ry_review, "field 'ry_review'", RelativeLayout.class);
    target.jouranl_dialog_review = Utils.findRequiredViewAsType(source, R.id.jouranl_dialog_review, "field 'jouranl_dialog_review'", LinearLayout.class);
    target.dialog_ed_comment = Utils.findRequiredViewAsType(source, R.id.dialog_ed_comment, "field 'dialog_ed_comment'", EditText.class);
    target.dialog_btn_send = Utils.findRequiredViewAsType(source, R.id.dialog_btn_send, "field 'dialog_btn_send'", TextView.class);

  }

  @Override
  public void unbind() {
    final JouranlMonthDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call sees null and throws right away.
    this.target = null;
    target.btn_up = null;
    target.tv_show = null;
    target.btn_down = null;

    target.tv_month_day  = null;
    target.tv_month_no_send  = null;

    target.tv_month_dayly = null;
    target.tv_month_weekly = null;
    target.tv_month_monthly = null;
    target.btn_look_read = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    target.jouranl_dialog_score = null;
    target.score_list_score = null;
    target.score_btn_cancel = null;
    target.score_btn_sure = null;

    target.ry_review = null;
    target.jouranl_dialog_review = null;
    target.dialog_ed_comment = null;
    target.dialog_btn_send = null;
  }
}
