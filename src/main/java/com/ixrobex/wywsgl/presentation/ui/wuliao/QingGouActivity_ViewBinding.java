/*
 * Wires a QingGouActivity's views into its fields and sends clicks on eight views to its
 * onViewClick, then undoes that wiring on unbind. The constructor looks up each id under a source
 * view, casts it to the field's type and stores it on the activity. Views that carry a click
 * handler are also kept in this object's own fields, so unbind can later detach their listeners.
 * unbind may run only once after construction; it clears the activity's view fields and every
 * listener set here.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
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

import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.R;

public class QingGouActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private QingGouActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the seven fields below
   * follow the same pattern.
   */
  private View qgShowTypeView;

  private View qgTvShopedView;

  private View lyDownDialogView;

  private View btnCancelView;

  private View dialogBtnSureView;

  private View wlFlLeftView;

  private View qgBtnGoView;

  private View dialogLyCancelView;

  /**
   * Binds against the window's decor view, so the ids are searched across the whole window content
   * of the activity.
   */
  public QingGouActivity_ViewBinding(QingGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredView lookup throws if the id is absent under source, with the quoted
   * description in the message. A layout missing any of these ids therefore fails here, not later
   * as a null field.
   */
  public QingGouActivity_ViewBinding(final QingGouActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.qg_list_title = Utils.findRequiredViewAsType(source, R.id.qg_list_title, "field 'qg_list_title'", ScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qg_show_type, "field 'qg_show_type' and method 'onViewClick'");
    target.qg_show_type = Utils.castView(view, R.id.qg_show_type, "field 'qg_show_type'", TextView.class);
    qgShowTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onViewClick once. Every handler in this constructor
    // passes the clicked view, so onViewClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qg_left_list = Utils.findRequiredViewAsType(source, R.id.qg_left_list, "field 'qg_left_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.qg_tv_shoped, "field 'qg_tv_shoped' and method 'onViewClick'");
    target.qg_tv_shoped = Utils.castView(view, R.id.qg_tv_shoped, "field 'qg_tv_shoped'", TextView.class);
    qgTvShopedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qg_tv_money = Utils.findRequiredViewAsType(source, R.id.qg_tv_money, "field 'qg_tv_money'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
    target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    lyDownDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClick'");
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.btn_cancel = view;
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wl_shop_dialog = Utils.findRequiredViewAsType(source, R.id.wl_shop_dialog, "field 'wl_shop_dialog'", LinearLayout.class);
    target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "field 'dialog_btn_sure' and method 'onViewClick'");
    target.dialog_btn_sure = Utils.castView(view, R.id.dialog_btn_sure, "field 'dialog_btn_sure'", TextView.class);
    dialogBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound only for its click; the activity gets no field for this view or for the next two.
    view = Utils.findRequiredView(source, R.id.wl_fl_left, "method 'onViewClick'");
    wlFlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qg_btn_go, "method 'onViewClick'");
    qgBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
    dialogLyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated call hits the null check and
    // throws instead of clearing twice.
    QingGouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.qg_list_title = null;
    target.qg_show_type = null;
    target.qg_left_list = null;
    target.qg_tv_shoped = null;
    target.qg_tv_money = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;
    target.wl_shop_dialog = null;
    target.dialog_ed_num = null;
    target.dialog_btn_sure = null;

    // Listeners are detached before the references are dropped, so these views no longer hold
    // handlers that point back at the activity.
    qgShowTypeView.setOnClickListener(null);
    qgShowTypeView = null;
    qgTvShopedView.setOnClickListener(null);
    qgTvShopedView = null;
    lyDownDialogView.setOnClickListener(null);
    lyDownDialogView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    dialogBtnSureView.setOnClickListener(null);
    dialogBtnSureView = null;
    wlFlLeftView.setOnClickListener(null);
    wlFlLeftView = null;
    qgBtnGoView.setOnClickListener(null);
    qgBtnGoView = null;
    dialogLyCancelView.setOnClickListener(null);
    dialogLyCancelView = null;
  }
}
