/*
 * Connects DeptMappingActivity's seven view fields to the views with the matching ids and clears
 * them on unbind. The one-argument constructor searches the activity's whole window through its
 * decor view, while the two-argument one searches the given view. Each lookup fails at once if the
 * id is absent or the view has another type. unbind works a single time, because it nulls its own
 * target before the fields.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class DeptMappingActivity_ViewBinding implements Unbinder {
  private DeptMappingActivity target;

  public DeptMappingActivity_ViewBinding(DeptMappingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptMappingActivity_ViewBinding(DeptMappingActivity target, View source) {
    this.target = target;

    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeptMappingActivity target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
