/*
 * Wires GPSNameAddActivity's input field and its save button's click to the activity, and undoes
 * both in unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GPSNameAddActivity_ViewBinding implements Unbinder {
  private GPSNameAddActivity target;

  private View btnSaveView;

  /**
   * Uses the decor view as root, so the activity's content view must be set first.
   */
  public GPSNameAddActivity_ViewBinding(GPSNameAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GPSNameAddActivity_ViewBinding(final GPSNameAddActivity target, View source) {
    this.target = target;

    View view;
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
    // The save button only triggers onViewClick and gets no activity field; its listener debounces
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GPSNameAddActivity target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdName = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
