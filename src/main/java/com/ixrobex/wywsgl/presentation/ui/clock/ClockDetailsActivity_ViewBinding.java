/*
 * Finds the thirteen views the clock details screen displays inside a root view and assigns them
 * to the activity's fields, and unbind clears those fields again; no listeners are attached here.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ClockDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call to unbind then throws.
   */
  private ClockDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must already be
   * set.
   */
  public ClockDetailsActivity_ViewBinding(ClockDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a wrong view type throws an IllegalStateException
   * naming the quoted field, so the layout must contain all thirteen views.
   */
  public ClockDetailsActivity_ViewBinding(ClockDetailsActivity target, View source) {
    this.target = target;

    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_addTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tv_addTime'", TextView.class);
    target.ly_railAddress = Utils.findRequiredViewAsType(source, R.id.ly_railAddress, "field 'ly_railAddress'", LinearLayout.class);
    target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
    target.tv_railAddress = Utils.findRequiredViewAsType(source, R.id.tv_railAddress, "field 'tv_railAddress'", TextView.class);
    target.ly_gps = Utils.findRequiredViewAsType(source, R.id.ly_gps, "field 'ly_gps'", LinearLayout.class);
    target.tv_locationAddress = Utils.findRequiredViewAsType(source, R.id.tv_locationAddress, "field 'tv_locationAddress'", TextView.class);
    target.ly_deptName = Utils.findRequiredViewAsType(source, R.id.ly_deptName, "field 'ly_deptName'", LinearLayout.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.ly_descriptions = Utils.findRequiredViewAsType(source, R.id.ly_descriptions, "field 'ly_descriptions'", LinearLayout.class);
    target.tv_descriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'tv_descriptions'", TextView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the
    // activity's fields while making any later call fail at once.
    ClockDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the activity holds no views from this layout, and code that reads these
    // fields gets null.
    target.tv_realName = null;
    target.tv_name = null;
    target.tv_addTime = null;
    target.ly_railAddress = null;
    target.tv_show_name = null;
    target.tv_railAddress = null;
    target.ly_gps = null;
    target.tv_locationAddress = null;
    target.ly_deptName = null;
    target.tv_deptName = null;
    target.ly_descriptions = null;
    target.tv_descriptions = null;
    target.imgListview = null;
  }
}
