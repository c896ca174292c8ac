/*
 * Binds the five views of one message row to a MessageMainBinder.ViewHolder: the constructor finds
 * each view by id in the row and stores it in the holder's field, and unbind sets those fields
 * back to null so the holder no longer refers to them.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class MessageMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private MessageMainBinder.ViewHolder target;

  public MessageMainBinder$ViewHolder_ViewBinding(MessageMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // there has another class.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'mBase'", LinearLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.img_message_logo, "field 'mLogo'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMainBinder.ViewHolder target = this.target;
    // unbind may run only once per binding, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
