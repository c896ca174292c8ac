/*
 * Looks up the three header TextViews and four ListView4ScrollView lists of XCSKDayDetailActivity
 * by id, assigns them to its fields, and nulls them again on unbind. Each lookup goes through
 * findRequiredViewAsType, so a missing id or a view of another type stops the binding with an
 * error instead of leaving a null field.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class XCSKDayDetailActivity_ViewBinding implements Unbinder {
  private XCSKDayDetailActivity target;

  public XCSKDayDetailActivity_ViewBinding(XCSKDayDetailActivity target) {
    // Without an explicit root, binding searches the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XCSKDayDetailActivity_ViewBinding(XCSKDayDetailActivity target, View source) {
    this.target = target;

    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.lv_data1 = Utils.findRequiredViewAsType(source, R.id.lv_data1, "field 'lv_data1'", ListView4ScrollView.class);
    target.lv_user = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lv_user'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    XCSKDayDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are released; no listeners were registered by this binding.
    target.tv_dateShow = null;
    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.lv_data = null;
    target.lv_record = null;
    target.lv_data1 = null;
    target.lv_user = null;
  }
}
