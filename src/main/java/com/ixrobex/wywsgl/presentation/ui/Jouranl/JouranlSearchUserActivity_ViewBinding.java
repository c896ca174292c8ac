/*
 * Uses Butter Knife to bind the five view fields of JouranlSearchUserActivity to views found by
 * id, and sets them back to null on unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class JouranlSearchUserActivity_ViewBinding implements Unbinder {
  private JouranlSearchUserActivity target;

  public JouranlSearchUserActivity_ViewBinding(JouranlSearchUserActivity target) {
    // Looks the views up in the activity window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JouranlSearchUserActivity_ViewBinding(JouranlSearchUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view has
    // another type.
    target.list_user = Utils.findRequiredViewAsType(source, R.id.list_user, "field 'list_user'", ListView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", EditText.class);
    target.btn_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_search_cancel, "field 'btn_search_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    JouranlSearchUserActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_user = null;
    target.btn_sure = null;
    target.ly_no_data = null;
    target.ed_keyword = null;
    target.btn_search_cancel = null;
  }
}
