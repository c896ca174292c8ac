/*
 * Wires the task-register screen's views to fields of a TaskRegisterActivity and routes four
 * buttons' clicks to its onViewClick, using ButterKnife's lookup helpers. The constructor looks up
 * every view by id under a root view, fills the activity's fields, and attaches one listener per
 * button. It keeps the four button views so that unbind can later detach those listeners. Binding
 * must come after the activity's layout is in place, and unbind may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;

public class TaskRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, so a null value marks a binding that has already been
   * released.
   */
  private TaskRegisterActivity target;

  /**
   * Each button view is held only so unbind can remove the listener set on it, because btn_sao,
   * btn_today and btn_history are not stored on the activity.
   */
  private View btnMonthView;

  private View btnSaoView;

  private View btnTodayView;

  private View btnHistoryView;

  public TaskRegisterActivity_ViewBinding(TaskRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source makes the ButterKnife lookup throw IllegalStateException, with the
   * quoted description in its message, so a layout change that drops an id fails here rather than
   * later with a null field.
   */
  public TaskRegisterActivity_ViewBinding(final TaskRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.bg_today = Utils.findRequiredView(source, R.id.bg_today, "field 'bg_today'");
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.bg_history = Utils.findRequiredView(source, R.id.bg_history, "field 'bg_history'");
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    // btn_month is the only button that is both kept as a field and given a click handler, so the
    // same view is fetched once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'btn_month' and method 'onViewClick'");
    target.btn_month = Utils.castView(view, R.id.btn_month, "field 'btn_month'", TextView.class);
    btnMonthView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. The anonymous
    // class captures target, so the activity stays reachable through the view until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same handler with the clicked view, so onViewClick must tell
        // them apart by the view's id.
        target.onViewClick(p0);
      }
    });
    target.today_data_lv = Utils.findRequiredViewAsType(source, R.id.today_data_lv, "field 'today_data_lv'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.ly_history = Utils.findRequiredViewAsType(source, R.id.ly_history, "field 'ly_history'", LinearLayout.class);
    // The header and data areas are two separate scroll views of the same custom type, kept as two
    // fields so the activity can pair their scrolling.
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", NoscrollListView.class);
    // tv_1 through tv_31 are thirty-one separate required fields, so each id from R.id.tv_1 to
    // R.id.tv_31 must exist in the layout.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    target.tv_14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv_14'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tv_16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv_16'", TextView.class);
    target.tv_17 = Utils.findRequiredViewAsType(source, R.id.tv_17, "field 'tv_17'", TextView.class);
    target.tv_18 = Utils.findRequiredViewAsType(source, R.id.tv_18, "field 'tv_18'", TextView.class);
    target.tv_19 = Utils.findRequiredViewAsType(source, R.id.tv_19, "field 'tv_19'", TextView.class);
    target.tv_20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv_20'", TextView.class);
    target.tv_21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv_21'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_23 = Utils.findRequiredViewAsType(source, R.id.tv_23, "field 'tv_23'", TextView.class);
    target.tv_24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'tv_24'", TextView.class);
    target.tv_25 = Utils.findRequiredViewAsType(source, R.id.tv_25, "field 'tv_25'", TextView.class);
    target.tv_26 = Utils.findRequiredViewAsType(source, R.id.tv_26, "field 'tv_26'", TextView.class);
    target.tv_27 = Utils.findRequiredViewAsType(source, R.id.tv_27, "field 'tv_27'", TextView.class);
    target.tv_28 = Utils.findRequiredViewAsType(source, R.id.tv_28, "field 'tv_28'", TextView.class);
    target.tv_29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv_29'", TextView.class);
    target.tv_30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    // xian29 to xian31 are bound as plain Views with no cast, so any view type with these ids is
    // accepted.
    target.xian29 = Utils.findRequiredView(source, R.id.xian29, "field 'xian29'");
    target.xian30 = Utils.findRequiredView(source, R.id.xian30, "field 'xian30'");
    target.xian31 = Utils.findRequiredView(source, R.id.xian31, "field 'xian31'");
    // These buttons are bound for clicks only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_sao, "method 'onViewClick'");
    btnSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "method 'onViewClick'");
    btnTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_history, "method 'onViewClick'");
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the activity's
    // fields are reset.
    TaskRegisterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step means an exception later in this method still leaves
    // the binding marked as released.
    this.target = null;

    // Resetting every field drops the activity's references to the views; any code that runs after
    // unbind will see null fields.
    target.tv_today = null;
    target.bg_today = null;
    target.tv_history = null;
    target.bg_history = null;
    target.tv_date_show = null;
    target.btn_month = null;
    target.today_data_lv = null;
    target.mNoData = null;
    target.ly_history = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.lv_data = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tv_13 = null;
    target.tv_14 = null;
    target.tv_15 = null;
    target.tv_16 = null;
    target.tv_17 = null;
    target.tv_18 = null;
    target.tv_19 = null;
    target.tv_20 = null;
    target.tv_21 = null;
    target.tv_22 = null;
    target.tv_23 = null;
    target.tv_24 = null;
    target.tv_25 = null;
    target.tv_26 = null;
    target.tv_27 = null;
    target.tv_28 = null;
    target.tv_29 = null;
    target.tv_30 = null;
    target.tv_31 = null;
    target.xian29 = null;
    target.xian30 = null;
    target.xian31 = null;

    // Removing each listener frees the activity captured by the anonymous listeners, and nulling
    // the fields releases the views held by this object.
    btnMonthView.setOnClickListener(null);
    btnMonthView = null;
    btnSaoView.setOnClickListener(null);
    btnSaoView = null;
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;
  }
}
