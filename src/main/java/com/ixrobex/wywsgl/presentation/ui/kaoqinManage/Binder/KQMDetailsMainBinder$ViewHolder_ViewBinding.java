/*
 * Connects a KQMDetailsMainBinder.ViewHolder to the views in its row layout: the constructor finds
 * each id under the source view and stores it in the matching holder field, and unbind sets those
 * same fields back to null. The two methods mirror each other, so a field added to one must also
 * be added to the other. unbind may run only once for each binding object.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class KQMDetailsMainBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept until unbind; null afterwards marks the binding as cleared.
   */
  private KQMDetailsMainBinder.ViewHolder target;

  @UiThread
  public KQMDetailsMainBinder$ViewHolder_ViewBinding(KQMDetailsMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ly_clock = Utils.findRequiredViewAsType(source, R.id.ly_clock, "field 'ly_clock'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.lv_clock = Utils.findRequiredViewAsType(source, R.id.lv_clock, "field 'lv_clock'", ListView4ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KQMDetailsMainBinder.ViewHolder target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.img_head = null;
    target.tv_realName = null;
    target.tv_userName = null;
    target.tv_desc = null;
    target.ly_clock = null;
    target.tv_no_data = null;
    target.lv_clock = null;
  }
}
