/*
 * Attaches the six views of WlDiaoBaoBinder.ViewHolder by id with a type check, and sets them back
 * to null on unbind. Utils.findRequiredViewAsType throws when an id is missing or the view has a
 * different type, so the layout must contain all six ids. The target is cleared before the fields,
 * so a second unbind throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlDiaoBaoBinder$ViewHolder_ViewBinding implements Unbinder {
  private WlDiaoBaoBinder.ViewHolder target;

  @UiThread
  public WlDiaoBaoBinder$ViewHolder_ViewBinding(WlDiaoBaoBinder.ViewHolder target, View source) {
    this.target = target;

    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlDiaoBaoBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_oddNum = null;
    target.tv_create_time = null;
    target.tv_name = null;
  }
}
