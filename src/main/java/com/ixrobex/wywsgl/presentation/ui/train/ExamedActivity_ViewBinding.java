/*
 * Looks up the count TextView, the exam ListView and the empty-state LinearLayout by id and
 * assigns them to the activity's @BindView fields; unbind nulls them and may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ExamedActivity_ViewBinding implements Unbinder {
  private ExamedActivity target;

  public ExamedActivity_ViewBinding(ExamedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamedActivity_ViewBinding(ExamedActivity target, View source) {
    this.target = target;

    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The field name and the layout id differ: mNoData is bound to the view with id ly_no_data.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sum = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
