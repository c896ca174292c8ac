/*
 * Connects MonthPlanActivity's annotated fields and click handler to views under a given root
 * view. The constructor finds six views by id and casts each to its field's type, then gives each
 * of the four buttons a DebouncingOnClickListener that forwards to onViewClick. Each button is
 * kept in a field so unbind can detach it later. unbind clears every field and listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class MonthPlanActivity_ViewBinding implements Unbinder {
  private MonthPlanActivity target;

  private View view7f0800de;

  private View view7f0800a7;

  private View view7f080154;

  private View view7f080160;

  public MonthPlanActivity_ViewBinding(MonthPlanActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MonthPlanActivity_ViewBinding(final MonthPlanActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClick'");
    view7f0800de = view;
    // Debouncing suppresses quick repeat taps, so a double tap on download sends one export query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onViewClick'");
    view7f080154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "method 'onViewClick'");
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing so any later call meets the null check and throws.
    MonthPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_deptName = null;
    target.tv_dateShow = null;
    target.tv_type = null;
    target.lv_data = null;
    target.mNoData = null;

    // Detaching listeners drops the button references to the activity.
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
  }
}
