/*
 * Binds the views of a KQJMainBinder row holder to its fields and later clears them. The
 * constructor looks up each id in the given row view, checks its type and stores it on the holder.
 * unbind sets the same fields back to null and may be called only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class KQJMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private KQJMainBinder.ViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
   * its view has another type, so a layout missing any of these ids fails here at bind time.
   */
  public KQJMainBinder$ViewHolder_ViewBinding(KQJMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.ly_base = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'ly_base'", LinearLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.ly_3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly_3'", LinearLayout.class);
    target.img_hasFaceInfo = Utils.findRequiredViewAsType(source, R.id.img_hasFaceInfo, "field 'img_hasFaceInfo'", ImageView.class);
    target.img_hasZhiWen = Utils.findRequiredViewAsType(source, R.id.img_hasZhiWen, "field 'img_hasZhiWen'", ImageView.class);
    target.img_hasPassword = Utils.findRequiredViewAsType(source, R.id.img_hasPassword, "field 'img_hasPassword'", ImageView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    target.ly_do = Utils.findRequiredViewAsType(source, R.id.ly_do, "field 'ly_do'", LinearLayout.class);
    target.img_isChecked = Utils.findRequiredViewAsType(source, R.id.img_isChecked, "field 'img_isChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    KQJMainBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.ly_base = null;
    target.img_head = null;
    target.tv_realName = null;
    target.tv_userName = null;
    target.ly_3 = null;
    target.img_hasFaceInfo = null;
    target.img_hasZhiWen = null;
    target.img_hasPassword = null;
    target.btn_del = null;
    target.ly_do = null;
    target.img_isChecked = null;
  }
}
