/*
 * Binds GpsKQActivity's four view fields to its layout and routes clicks on the month button to
 * onViewClick, and undoes both in unbind. Each lookup fails at once if its view is missing, and
 * unbind may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GpsKQActivity_ViewBinding implements Unbinder {
  private GpsKQActivity target;

  /**
   * Kept so unbind can detach the button's click listener.
   */
  private View viewBtnTime;

  public GpsKQActivity_ViewBinding(GpsKQActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GpsKQActivity_ViewBinding(final GpsKQActivity target, View source) {
    this.target = target;

    View view;
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // The quoted method name appears only in the error thrown when btn_time is absent.
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onViewClick'");
    viewBtnTime = view;
    // Repeat clicks fired in quick succession are dropped before reaching onViewClick, so the
    // picker is shown once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GpsKQActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.mEdKeyord = null;
    target.lv_data = null;
    target.mNoData = null;

    // Detaching the listener drops its reference to the activity.
    viewBtnTime.setOnClickListener(null);
    viewBtnTime = null;
  }
}
