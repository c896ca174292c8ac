/*
 * Wires BBSignActivity to its layout. The signature view is assigned to mPathView, and both
 * buttons get click listeners that forward to onViewClick, which tells them apart by view id. The
 * button views are kept in fields so that unbind can detach their listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.R;

public class BBSignActivity_ViewBinding implements Unbinder {
  private BBSignActivity target;

  private View signBtnClearView;
  private View btnStaffSaveView;

  public BBSignActivity_ViewBinding(BBSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBSignActivity_ViewBinding(final BBSignActivity target, View source) {
    this.target = target;

    View view;
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    signBtnClearView = view;
    // ButterKnife's debouncing listener drops a click that comes right after the previous one, so
    // a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPathView = null;

    // Detaching the listeners drops their references to the activity.
    signBtnClearView.setOnClickListener(null);
    signBtnClearView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
