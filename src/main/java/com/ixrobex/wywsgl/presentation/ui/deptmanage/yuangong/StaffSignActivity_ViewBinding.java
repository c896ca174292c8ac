/*
 * Binds StaffSignActivity's signature view field and routes clicks on both the clear and save
 * buttons to its onViewClick, through debouncing listeners. Views are looked up under a given root
 * view. unbind clears the field and both listeners and may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;

public class StaffSignActivity_ViewBinding implements Unbinder {
  private StaffSignActivity target;

  private View view7f080544;

  private View view7f080147;

  public StaffSignActivity_ViewBinding(StaffSignActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StaffSignActivity_ViewBinding(final StaffSignActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail at bind time if the layout lacks the id, instead of leaving a
    // null field.
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffSignActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPathView = null;

    // Listeners are detached before the view references are dropped, so the buttons no longer hold
    // the activity.
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
