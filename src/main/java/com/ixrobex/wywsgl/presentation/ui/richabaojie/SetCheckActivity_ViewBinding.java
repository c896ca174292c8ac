/*
 * Finds the four views SetCheckActivity uses under a root view and stores them in its fields, and
 * unbind clears them again. Each lookup throws if the id is missing or the view has the wrong
 * type, and unbind can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class SetCheckActivity_ViewBinding implements Unbinder {
  private SetCheckActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public SetCheckActivity_ViewBinding(SetCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCheckActivity_ViewBinding(SetCheckActivity target, View source) {
    this.target = target;

    target.set_tv_allSum = Utils.findRequiredViewAsType(source, R.id.set_tv_allSum, "field 'set_tv_allSum'", TextView.class);
    target.set_tv_choiceSum = Utils.findRequiredViewAsType(source, R.id.set_tv_choiceSum, "field 'set_tv_choiceSum'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SetCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_tv_allSum = null;
    target.set_tv_choiceSum = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
