/*
 * Binds ChooseNormalActivity's standard_listview and sends btn_save clicks to its onViewClick
 * through a debounced listener. unbind clears the field and the listener, and throws if called a
 * second time.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class ChooseNormalActivity_ViewBinding implements Unbinder {
  private ChooseNormalActivity target;

  /**
   * Keeps the btn_save view so unbind can remove its listener.
   */
  private View view2131231032;

  public ChooseNormalActivity_ViewBinding(ChooseNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseNormalActivity_ViewBinding(final ChooseNormalActivity target, View source) {
    this.target = target;

    View view;
    target.standard_listview = Utils.findRequiredViewAsType(source, R.id.standard_listview, "field 'standard_listview'", ListView4ScrollView.class);
    // btn_save has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131231032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standard_listview = null;

    view2131231032.setOnClickListener(null);
    view2131231032 = null;
  }
}
