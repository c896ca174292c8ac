/*
 * Butter Knife binding for FragmentThree: the constructor finds the list and the empty panel by id
 * and assigns them to the fragment, throwing if either is missing or of another type, and unbind,
 * callable once, nulls both fields.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class FragmentThree_ViewBinding implements Unbinder {
  private FragmentThree target;

  public FragmentThree_ViewBinding(FragmentThree target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_power, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.mNoData = null;
  }
}
