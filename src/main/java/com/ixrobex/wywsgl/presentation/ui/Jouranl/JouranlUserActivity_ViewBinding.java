/*
 * Connects JouranlUserActivity's view fields to the views with matching ids, and clears those
 * fields again on unbind.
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

public class JouranlUserActivity_ViewBinding implements Unbinder {
  private JouranlUserActivity target;

  public JouranlUserActivity_ViewBinding(JouranlUserActivity target) {
    // Looks the views up under the activity window's decor view, so the activity's content must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JouranlUserActivity_ViewBinding(JouranlUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field that failed.
    target.list_user = Utils.findRequiredViewAsType(source, R.id.list_user, "field 'list_user'", ListView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", EditText.class);
    target.btn_search_cancel = Utils.findRequiredViewAsType(source, R.id.btn_search_cancel, "field 'btn_search_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    JouranlUserActivity target = this.target;
    // A second unbind throws because the first one set target to null; clearing the fields
    // afterwards drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_user = null;
    target.btn_sure = null;
    target.ly_no_data = null;
    target.ed_keyword = null;
    target.btn_search_cancel = null;
  }
}
