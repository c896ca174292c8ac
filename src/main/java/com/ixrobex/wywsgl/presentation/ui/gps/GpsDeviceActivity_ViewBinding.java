/*
 * Connects GpsDeviceActivity's view fields to views in its layout and routes clicks on the add and
 * type buttons to onViewClick, and undoes both in unbind. The one-argument constructor searches
 * the activity window's decor view, so the layout must already be set. Each lookup fails at once
 * if a required view is missing, and unbind may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GpsDeviceActivity_ViewBinding implements Unbinder {
  private GpsDeviceActivity target;

  /**
   * Both button views are kept so unbind can detach their click listeners.
   */
  private View viewBtnAdd;

  private View viewBtnType;

  public GpsDeviceActivity_ViewBinding(GpsDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpsDeviceActivity_ViewBinding(final GpsDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description is used in that error message.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
    viewBtnAdd = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on add forwards one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "method 'onViewClick'");
    viewBtnType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GpsDeviceActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_type = null;
    target.mEdKeyord = null;
    target.lv_data = null;
    target.mNoData = null;

    // Removing the listeners drops the anonymous classes that hold a reference to target.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnType.setOnClickListener(null);
    viewBtnType = null;
  }
}
