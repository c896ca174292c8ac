/*
 * Binds ChooseActivity's root layout, department name and person list views by id, and routes taps
 * on the department name and the save button to onViewClick; unbind reverses both.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  private View deptNameView;

  private View saveView;

  /**
   * The one-argument form searches from the activity window's decor view.
   */
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dept_name, "field 'mName' and method 'onViewClick'");
    target.mName = Utils.castView(view, R.id.tv_dept_name, "field 'mName'", TextView.class);
    deptNameView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mContent'", ListView.class);
    // The save button gets no field, only the click; saveView keeps it so that unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mName = null;
    target.mContent = null;

    deptNameView.setOnClickListener(null);
    deptNameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
