/*
 * Binds the seven views of one ZGMainBinder row to its ViewHolder fields and clears them again on
 * unbind. The constructor looks up each view by id in the given row view, so a layout that lacks
 * any of those ids fails during construction instead of leaving a null field. unbind may run only
 * once: it drops the holder reference first, so a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ZGMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private ZGMainBinder.ViewHolder target;

  public ZGMainBinder$ViewHolder_ViewBinding(ZGMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dayStr = Utils.findRequiredViewAsType(source, R.id.tv_dayStr, "field 'tv_dayStr'", TextView.class);
  }

  @Override
  public void unbind() {
    ZGMainBinder.ViewHolder target = this.target;
    // A null target means unbind has already run; failing here keeps a double unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.tv_sum1 = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_dayStr = null;
  }
}
