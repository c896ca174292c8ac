/*
 * Binds DeptZuoYeActivity's name field, name text and bottom bar from a source view, and routes
 * btn_save clicks through a debouncing listener to onViewClick. unbind clears them and can run
 * only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptZuoYeActivity_ViewBinding implements Unbinder {
  private DeptZuoYeActivity target;

  private View viewBtnSave;

  public DeptZuoYeActivity_ViewBinding(DeptZuoYeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from the source view.
   */
  public DeptZuoYeActivity_ViewBinding(final DeptZuoYeActivity target, View source) {
    this.target = target;

    View view;
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLyBootm = Utils.findRequiredViewAsType(source, R.id.ly_staff_bootom, "field 'mLyBootm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    // Repeated quick taps on save are filtered, so one tap sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The save listener is removed since it
   * holds the activity.
   */
  @Override
  public void unbind() {
    DeptZuoYeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdName = null;
    target.mTvName = null;
    target.mLyBootm = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
