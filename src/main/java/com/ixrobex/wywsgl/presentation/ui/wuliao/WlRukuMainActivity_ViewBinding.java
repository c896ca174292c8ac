/*
 * Connects WlRukuMainActivity to its layout. The constructor looks up each view by id, checks its
 * type and stores it in the activity's field. It also attaches a debounced click listener to seven
 * views, and all seven forward to the single onViewClick handler. Those seven clickable views are
 * kept in this object's own fields so that unbind can detach their listeners later. Construction
 * must happen once the views exist, and unbind may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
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

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlRukuMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private WlRukuMainActivity target;
  /**
   * These clickable views are kept only so unbind can remove their listeners. The activity has
   * fields for just the two dialog containers; the buttons reach it only through onViewClick's
   * argument.
   */
  private View viewLyDownDialog;
  private View viewWlDialog;
  private View viewBtnStatus1;
  private View viewBtnStatus2;
  private View viewBtnStatus3;
  private View viewBtnCancel;
  private View viewWlBtnCancel;

  /**
   * Uses the window's decor view as the search root, so it finds the views only after the
   * activity's content view has been set.
   */
  public WlRukuMainActivity_ViewBinding(WlRukuMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlRukuMainActivity_ViewBinding(WlRukuMainActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, each required lookup fails at once with
    // the quoted description instead of leaving the field null.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_status_1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tv_status_1'", TextView.class);
    target.tv_status_2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tv_status_2'", TextView.class);
    target.tv_status_3 = Utils.findRequiredViewAsType(source, R.id.tv_status_3, "field 'tv_status_3'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // Looked up once as a plain View so the same object can be cast into the field, remembered for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
    target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    viewLyDownDialog = view;
    // All seven listeners call the one onViewClick method, so that method must tell the views
    // apart by id. The debouncing listener ignores further clicks until the re-enable step posted
    // after the previous click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.wl_dialog, "field 'wl_dialog' and method 'onViewClick'");
    target.wl_dialog = Utils.castView(view, R.id.wl_dialog, "field 'wl_dialog'", RelativeLayout.class);
    viewWlDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wl_dialog_list = Utils.findRequiredViewAsType(source, R.id.wl_dialog_list, "field 'wl_dialog_list'", ListView.class);
    // The status buttons and both cancel buttons have no activity field; only the listener and the
    // reference kept here bind them.
    view = Utils.findRequiredView(source, R.id.btn_status_1, "method 'onViewClick'");
    viewBtnStatus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status_2, "method 'onViewClick'");
    viewBtnStatus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status_3, "method 'onViewClick'");
    viewBtnStatus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_btn_cancel, "method 'onViewClick'");
    viewWlBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and nulling the field first makes a second unbind throw instead of clearing the
    // views twice.
    WlRukuMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields releases the view hierarchy; activity code that touches these
    // fields after unbind will see null.
    target.main_ry = null;
    target.tv_status_1 = null;
    target.tv_status_2 = null;
    target.tv_status_3 = null;
    target.mEdKeyord = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.wl_dialog = null;
    target.wl_dialog_list = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target activity.
    viewLyDownDialog.setOnClickListener(null);
    viewLyDownDialog = null;
    viewWlDialog.setOnClickListener(null);
    viewWlDialog = null;
    viewBtnStatus1.setOnClickListener(null);
    viewBtnStatus1 = null;
    viewBtnStatus2.setOnClickListener(null);
    viewBtnStatus2 = null;
    viewBtnStatus3.setOnClickListener(null);
    viewBtnStatus3 = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewWlBtnCancel.setOnClickListener(null);
    viewWlBtnCancel = null;
  }
}
