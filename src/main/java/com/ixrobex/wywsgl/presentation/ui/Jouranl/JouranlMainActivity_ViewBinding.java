/*
 * Connects the journal main screen's views to fields of a JouranlMainActivity and routes twelve
 * clickable views to its single onViewClick method, using ButterKnife's lookup helpers. The
 * constructor finds each view by id in the source view, casts it to the declared widget type and
 * stores it on the activity. It also keeps a private reference to each clickable view so unbind
 * can later detach its listener. Every listener calls the same onViewClick, so the activity has to
 * tell the buttons apart by the view passed in. unbind works only once, after construction, and
 * clears both the fields and the listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

/**
 * 工作日志主界面
 */
public class JouranlMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private JouranlMainActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. Five of them (btnAllView,
   * btnMyView, btnDailyView, btnWeeklyView, btnMonthlyView) have no matching field on the
   * activity, so these references are the only handle to them.
   */
  private View btnDoningView;
  private View btnWriteView;
  private View btnStatisticsView;
  private View btnTeamView;
  private View btnLookReadView;
  private View btnMessageCountView;
  private View btnImgDelView;
  private View btnAllView;
  private View btnMyView;
  private View btnDailyView;
  private View btnWeeklyView;
  private View btnMonthlyView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity's content layout must already be set, or the required lookups below fail.
   */
  public JouranlMainActivity_ViewBinding(JouranlMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from the layout, ButterKnife throws an
   * IllegalStateException whose message includes the quoted description. castView throws if the
   * view is not of the stated class, so the layout and these types must stay in step.
   */
  public JouranlMainActivity_ViewBinding(final JouranlMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the view just found while its field, saved
    // reference and listener are set.
    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped view is also needed, both to keep for unbind and to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_doning, "field 'btn_doning' and method 'onViewClick'");
    target.btn_doning = Utils.castView(view, R.id.btn_doning, "field 'btn_doning'", TextView.class);
    btnDoningView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its posted re-enable step
    // runs on the main thread, so a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can branch on its id.
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_write, "field 'btn_write' and method 'onViewClick'");
    target.btn_write = Utils.castView(view, R.id.btn_write, "field 'btn_write'", TextView.class);
    btnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_statistics, "field 'btn_statistics' and method 'onViewClick'");
    target.btn_statistics = Utils.castView(view, R.id.btn_statistics, "field 'btn_statistics'", TextView.class);
    btnStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    //切换屏幕的区域
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);

    //标签按钮和相关属性
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    // bg_all and the other bg_* views are bound without a type check, so any View subclass in the
    // layout is accepted.
    target.bg_all = Utils.findRequiredView(source, R.id.bg_all, "field 'bg_all'");

    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.bg_my = Utils.findRequiredView(source, R.id.bg_my, "field 'bg_my'");

    // btn_team is cast to LinearLayout, not TextView. Declaring it as another widget type in the
    // layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_team, "field 'btn_team' and method 'onViewClick'");
    target.btn_team = Utils.castView(view, R.id.btn_team, "field 'btn_team'", LinearLayout.class);
    btnTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", TextView.class);
    target.bg_team = Utils.findRequiredView(source, R.id.bg_team, "field 'bg_team'");

    target.tv_daily = Utils.findRequiredViewAsType(source, R.id.tv_daily, "field 'tv_daily'", TextView.class);
    target.bg_daily = Utils.findRequiredView(source, R.id.bg_daily, "field 'bg_daily'");

    target.tv_weekly = Utils.findRequiredViewAsType(source, R.id.tv_weekly, "field 'tv_weekly'", TextView.class);
    target.bg_weekly = Utils.findRequiredView(source, R.id.bg_weekly, "field 'bg_weekly'");

    target.tv_monthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tv_monthly'", TextView.class);
    target.bg_monthly = Utils.findRequiredView(source, R.id.bg_monthly, "field 'bg_monthly'");

    //查看已读
    view = Utils.findRequiredView(source, R.id.btn_look_read, "field 'btn_look_read' and method 'onViewClick'");
    target.btn_look_read = Utils.castView(view, R.id.btn_look_read, "field 'btn_look_read'", TextView.class);
    btnLookReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    //消息提示
    target.ly_message_count = Utils.findRequiredViewAsType(source, R.id.ly_message_count, "field 'ly_message_count'", LinearLayout.class);
    // This id has a double underscore, and the field name and the description string repeat it, so
    // a rename has to change all three. It is a different view from ly_message_count above.
    view = Utils.findRequiredView(source, R.id.btn__message_count, "field 'btn__message_count' and method 'onViewClick'");
    target.btn__message_count = Utils.castView(view, R.id.btn__message_count, "field 'btn__message_count'", LinearLayout.class);
    btnMessageCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    target.tv__message_count = Utils.findRequiredViewAsType(source, R.id.tv__message_count, "field 'tv__message_count'", TextView.class);


    //有关RecyclerView显示的属性
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);


    //切换屏幕的区域
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);

    // list_write and score_list_score are cast to the app's MyGridView, so the layout must declare
    // that class for the cast to pass.
    target.list_write = Utils.findRequiredViewAsType(source, R.id.list_write, "field 'list_write'", MyGridView.class);
    target.ly_part_1_tile = Utils.findRequiredViewAsType(source, R.id.ly_part_1_tile, "field 'ly_part_1_tile'", LinearLayout.class);
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.tv_show_str = Utils.findRequiredViewAsType(source, R.id.tv_show_str, "field 'tv_show_str'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_img_del, "field 'btn_img_del' and method 'onViewClick'");
    target.btn_img_del = Utils.castView(view, R.id.btn_img_del, "field 'btn_img_del'", ImageView.class);
    btnImgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    //切换屏幕的区域
    target.ly_part_3 = Utils.findRequiredViewAsType(source, R.id.ly_part_3, "field 'ly_part_3'", LinearLayout.class);

    //历史记录
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", LinearLayout.class);
    target.btn_receive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btn_receive'", LinearLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.bg_send = Utils.findRequiredView(source, R.id.bg_send, "field 'bg_send'");
    target.bg_receive = Utils.findRequiredView(source, R.id.bg_receive, "field 'bg_receive'");
    target.btn_up = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btn_up'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", TextView.class);
    target.list_my_send = Utils.findRequiredViewAsType(source, R.id.list_my_send, "field 'list_my_send'", ListView.class);
    // The history empty view uses its own id, ly_no_data_history, separate from the ly_no_data
    // bound to mNoData above.
    target.hmNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_history, "field 'hmNoData'", LinearLayout.class);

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

    // From here on, views are bound only for clicks. The description names just the method, and
    // the activity gets no field, so the saved reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClick'");
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_my, "method 'onViewClick'");
    btnMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_daily, "method 'onViewClick'");
    btnDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_weekly, "method 'onViewClick'");
    btnWeeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    // The id is btm_monthly, not btn_monthly; the view is kept in btnMonthlyView.
    view = Utils.findRequiredView(source, R.id.btm_monthly, "method 'onViewClick'");
    btnMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final JouranlMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves the activity holding no references to the views after
    // unbinding.
    target.btn_doning = null;
    target.btn_write = null;
    target.btn_statistics = null;

    target.ly_part_1 = null;
    target.tv_all = null;
    target.bg_all = null;
    target.tv_my = null;
    target.bg_my = null;
    target.btn_team = null;
    target.tv_team = null;
    target.bg_team = null;
    target.tv_daily = null;
    target.bg_daily = null;
    target.tv_weekly = null;
    target.bg_weekly = null;
    target.tv_monthly = null;
    target.bg_monthly = null;
    target.btn_look_read = null;
    target.ly_message_count = null;
    target.btn__message_count = null;
    target.tv__message_count = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    target.ly_part_2 = null;
    target.list_write = null;
    target.ly_part_1_tile = null;
    target.ly_search = null;
    target.tv_show_str = null;
    target.btn_img_del = null;

    target.ly_part_3 = null;
    target.btn_send = null;
    target.btn_receive = null;
    target.tv_send = null;
    target.tv_receive = null;
    target.bg_send = null;
    target.bg_receive = null;
    target.btn_up = null;
    target.tv_show = null;
    target.btn_down = null;
    target.list_my_send = null;
    target.hmNoData = null;

    target.jouranl_dialog_score = null;
    target.score_list_score = null;
    target.score_btn_cancel = null;
    target.score_btn_sure = null;

    target.ry_review = null;
    target.jouranl_dialog_review = null;
    target.dialog_ed_comment = null;
    target.dialog_btn_send = null;

    // Each listener is removed before its reference is dropped. The constructor sets all twelve
    // saved views, so unbind relies on construction having completed.
    btnDoningView.setOnClickListener(null);
    btnDoningView = null;
    btnWriteView.setOnClickListener(null);
    btnWriteView = null;
    btnStatisticsView.setOnClickListener(null);
    btnStatisticsView = null;
    btnTeamView.setOnClickListener(null);
    btnTeamView = null;
    btnLookReadView.setOnClickListener(null);
    btnLookReadView = null;
    btnMessageCountView.setOnClickListener(null);
    btnMessageCountView = null;
    btnImgDelView.setOnClickListener(null);
    btnImgDelView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnMyView.setOnClickListener(null);
    btnMyView = null;
    btnDailyView.setOnClickListener(null);
    btnDailyView = null;
    btnWeeklyView.setOnClickListener(null);
    btnWeeklyView = null;
    btnMonthlyView.setOnClickListener(null);
    btnMonthlyView = null;
  }
}
