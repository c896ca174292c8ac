/*
 * Binds the message screen's list and empty-state layout to JouranlMessagesActivity and clears
 * both on unbind, which throws if called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class JouranlMessagesActivity_ViewBinding implements Unbinder {
  private JouranlMessagesActivity target;
  public JouranlMessagesActivity_ViewBinding(JouranlMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  public JouranlMessagesActivity_ViewBinding(JouranlMessagesActivity target, View source) {
    this.target = target;
    //消息提示ListView
    target.list_content = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'list_content'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    final JouranlMessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_content = null;
    target.mNoData=null;
  }
}
