/*
 * Connects MonthPlanDoActivity's annotated view fields to the inflated layout and routes clicks on
 * the save, date and type views to onViewClick. The constructor looks up every view and attaches
 * the listeners, and unbind reverses both, after which the activity's fields are null.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class MonthPlanDoActivity_ViewBinding implements Unbinder {
  private MonthPlanDoActivity target;

  private View btnTimeStrView;
  private View btnSaveView;
  private View btnTypeView;

  public MonthPlanDoActivity_ViewBinding(MonthPlanDoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MonthPlanDoActivity_ViewBinding(final MonthPlanDoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the message names the field.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", ClearEditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_timeStr, "field 'btn_timeStr' and method 'onViewClick'");
    target.btn_timeStr = Utils.castView(view, R.id.btn_timeStr, "field 'btn_timeStr'", TextView.class);
    btnTimeStrView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap fires onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    // The save and type views are not stored on the activity; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "method 'onViewClick'");
    btnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPlanDoActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.ed_name = null;
    target.tv_type = null;
    target.btn_timeStr = null;
    target.ed_desc = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    btnTimeStrView.setOnClickListener(null);
    btnTimeStrView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
  }
}
