/*
 * Wires JouranlReceiveActivity's view fields to the views of its layout and releases them again.
 * The one-argument constructor looks the views up under the activity window's decor view. unbind
 * nulls the fields and the target reference, so it can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

/**
 * Binds the five views of JouranlReceiveActivity and clears them again in unbind.
 */
public class JouranlReceiveActivity_ViewBinding implements Unbinder {
  private JouranlReceiveActivity target;

  public JouranlReceiveActivity_ViewBinding(JouranlReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JouranlReceiveActivity_ViewBinding(JouranlReceiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that failure's message.
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.btn_read = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btn_read'", TextView.class);
    target.btn_unread = Utils.findRequiredViewAsType(source, R.id.btn_unread, "field 'btn_unread'", TextView.class);
    target.list_user = Utils.findRequiredViewAsType(source, R.id.list_user, "field 'list_user'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JouranlReceiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call hits the check above.
    this.target = null;

    target.tv_realName = null;
    target.btn_read = null;
    target.btn_unread = null;
    target.list_user = null;
    target.ly_no_data = null;
  }
}
