/*
 * Binds GpsLocusActivity's annotated fields to views found by id under a given root and routes
 * clicks on the time button to onViewClick. The one-argument constructor uses the window's decor
 * view as that root. unbind nulls the fields and detaches the click listener, and may be called
 * once only.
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

public class GpsLocusActivity_ViewBinding implements Unbinder {
  private GpsLocusActivity target;

  private View btnTimeView;

  public GpsLocusActivity_ViewBinding(GpsLocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpsLocusActivity_ViewBinding(final GpsLocusActivity target, View source) {
    this.target = target;

    View view;
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    // This view is both a bound field and a click source, so it is looked up once, cast for the
    // field and kept in btnTimeView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btn_time' and method 'onViewClick'");
    target.btn_time = Utils.castView(view, R.id.btn_time, "field 'btn_time'", LinearLayout.class);
    btnTimeView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap does not show the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GpsLocusActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.mEdKeyord = null;
    target.btn_time = null;
    target.lv_data = null;
    target.mNoData = null;

    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
  }
}
