/*
 * Binds and releases the four views of a GonggaoMainBinder.ViewHolder: the constructor looks each
 * one up by id inside the row view and stores it in the holder's field, and unbind sets those
 * fields back to null.
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class GonggaoMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private GonggaoMainBinder.ViewHolder target;

  @UiThread
  public GonggaoMainBinder$ViewHolder_ViewBinding(GonggaoMainBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given type;
    // the quoted field name only labels that error.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.tousu_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dateView = Utils.findRequiredViewAsType(source, R.id.tv_dateView, "field 'tv_dateView'", TextView.class);
  }

  @Override
  public void unbind() {
    GonggaoMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_tip = null;
    target.tv_title = null;
    target.tv_dateView = null;
  }
}
