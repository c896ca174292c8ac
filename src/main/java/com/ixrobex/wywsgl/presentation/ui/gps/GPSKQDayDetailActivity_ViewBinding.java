/*
 * Binds GPSKQDayDetailActivity's six view fields in the ButterKnife style. The one-argument
 * constructor searches the activity's window decor view. The two-argument one looks up each id in
 * the given view and assigns it to the matching field, and Utils.findRequiredViewAsType throws if
 * a view is missing or of the wrong type. unbind nulls those fields and forgets the target.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class GPSKQDayDetailActivity_ViewBinding implements Unbinder {
  private GPSKQDayDetailActivity target;

  public GPSKQDayDetailActivity_ViewBinding(GPSKQDayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GPSKQDayDetailActivity_ViewBinding(GPSKQDayDetailActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_allSum = Utils.findRequiredViewAsType(source, R.id.tv_allSum, "field 'tv_allSum'", TextView.class);
    target.tv_inRailSum = Utils.findRequiredViewAsType(source, R.id.tv_inRailSum, "field 'tv_inRailSum'", TextView.class);
    target.tv_rateStr = Utils.findRequiredViewAsType(source, R.id.tv_rateStr, "field 'tv_rateStr'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GPSKQDayDetailActivity target = this.target;
    // A second unbind finds target already null and throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_allSum = null;
    target.tv_inRailSum = null;
    target.tv_rateStr = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
