/*
 * Connects the activity's view fields to the layout by resource id and releases them again. The
 * one-argument constructor uses the window's decor view as the search root, so binding must happen
 * after the content view is set. unbind nulls every bound field. It also clears its own target, so
 * a second unbind call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class HistoryDetailDetailActivity_ViewBinding implements Unbinder {
  private HistoryDetailDetailActivity target;

  public HistoryDetailDetailActivity_ViewBinding(HistoryDetailDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryDetailDetailActivity_ViewBinding(HistoryDetailDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or has the wrong view type.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.lv_data_time = Utils.findRequiredViewAsType(source, R.id.lv_data_time, "field 'lv_data_time'", ListView4ScrollView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    HistoryDetailDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above rejects any repeated
    // unbind.
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.lv_data_time = null;
    target.tv_total = null;
    target.lv_content = null;
  }
}
