/*
 * Connects the BindView fields of ToDayDetailActivity to the views of its layout. The constructors
 * look up each id under a root view and assign it, and unbind sets the same fields back to null.
 * It must be built after the activity's content view is set, because the lookups need those views
 * to exist.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class ToDayDetailActivity_ViewBinding implements Unbinder {
  private ToDayDetailActivity target;

  public ToDayDetailActivity_ViewBinding(ToDayDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched over the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ToDayDetailActivity_ViewBinding(ToDayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the string
    // only names the field in that message.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.lv_data_time = Utils.findRequiredViewAsType(source, R.id.lv_data_time, "field 'lv_data_time'", ListView4ScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.lv_pho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'lv_pho'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    ToDayDetailActivity target = this.target;
    // A second unbind call fails with an exception instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.ly_record = null;
    target.lv_data_time = null;
    target.tv_name = null;
    target.tv_timeStr = null;
    target.tv_address = null;
    target.lv_pho = null;
  }
}
