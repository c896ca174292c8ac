/*
 * Uses Butter Knife to bind the five view fields of JouranlTotalSendDetailsActivity to views found
 * by id, and sets them back to null on unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class JouranlTotalSendDetailsActivity_ViewBinding implements Unbinder {
  private JouranlTotalSendDetailsActivity target;

  public JouranlTotalSendDetailsActivity_ViewBinding(JouranlTotalSendDetailsActivity target) {
    // Looks the views up in the activity window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JouranlTotalSendDetailsActivity_ViewBinding(JouranlTotalSendDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view has
    // another type.
    target.btn_up = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'btn_up'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.btn_down = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btn_down'", TextView.class);
    target.list_my_send = Utils.findRequiredViewAsType(source, R.id.list_my_send, "field 'list_my_send'", ListView.class);
    // The view with id ly_no_data is stored in the field named mNoData.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JouranlTotalSendDetailsActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_up = null;
    target.tv_show = null;
    target.btn_down = null;
    target.list_my_send = null;
    target.mNoData = null;
  }
}
