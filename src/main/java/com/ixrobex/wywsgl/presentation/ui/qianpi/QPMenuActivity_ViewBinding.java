/*
 * Looks up the menu screen's two section containers, their two lists and the empty-state view in
 * the given layout, and writes them into the activity's fields. unbind() sets those fields back to
 * null. There are no click bindings, so binding here is field assignment only.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

/**
 * Binds QPMenuActivity's views. unbind() may run only once.
 */
public class QPMenuActivity_ViewBinding implements Unbinder {
  private QPMenuActivity target;

  public QPMenuActivity_ViewBinding(QPMenuActivity target) {
    // With no source view given, the search root is the window's decor view, so this constructor
    // has to run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public QPMenuActivity_ViewBinding(QPMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout change fails here instead of leaving a null field behind.
    target.ly_fixed = Utils.findRequiredViewAsType(source, R.id.ly_fixed, "field 'ly_fixed'", LinearLayout.class);
    target.lv_fixed = Utils.findRequiredViewAsType(source, R.id.lv_fixed, "field 'lv_fixed'", ListView4ScrollView.class);
    target.ly_custom = Utils.findRequiredViewAsType(source, R.id.ly_custom, "field 'ly_custom'", LinearLayout.class);
    target.lv_custom = Utils.findRequiredViewAsType(source, R.id.lv_custom, "field 'lv_custom'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QPMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second call fail the check above.
    this.target = null;

    target.ly_fixed = null;
    target.lv_fixed = null;
    target.ly_custom = null;
    target.lv_custom = null;
    target.mNoData = null;
  }
}
