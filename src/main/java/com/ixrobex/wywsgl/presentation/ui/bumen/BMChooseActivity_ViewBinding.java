/*
 * Looks up the three views of a BMChooseActivity by resource id and stores them in its fields,
 * then nulls those fields again on unbind. Each lookup is required, so a layout that lacks any of
 * these ids fails at bind time.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BMChooseActivity_ViewBinding implements Unbinder {
  private BMChooseActivity target;

  public BMChooseActivity_ViewBinding(BMChooseActivity target) {
    // With only the activity given, its window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public BMChooseActivity_ViewBinding(BMChooseActivity target, View source) {
    this.target = target;

    target.lv_chooseed = Utils.findRequiredViewAsType(source, R.id.lv_chooseed, "field 'lv_chooseed'", ListView4ScrollView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    BMChooseActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_chooseed = null;
    target.mEdKeyord = null;
    target.lv_data = null;
  }
}
