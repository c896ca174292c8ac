/*
 * Binds StaffPhoActivity's name text and photo grid from a root view, and sends save-button clicks
 * to onViewClick through a debouncing listener. unbind nulls both fields, detaches the listener
 * and throws if it is called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class StaffPhoActivity_ViewBinding implements Unbinder {
  private StaffPhoActivity target;

  /**
   * Keeps the save button so that unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View view7f080147;

  public StaffPhoActivity_ViewBinding(StaffPhoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or has the wrong type; the save button gets only a
   * listener and no field.
   */
  public StaffPhoActivity_ViewBinding(final StaffPhoActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.staff_tv_name, "field 'mName'", TextView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", GridView.class);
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
    StaffPhoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail immediately.
    this.target = null;

    target.mName = null;
    target.mGvPho = null;

    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
