/*
 * Attaches the five views of WlKuCunMainBinder.ViewHolder by id, checking each view's type, and
 * sets them to null on unbind. Utils.findRequiredViewAsType throws if the layout lacks one of the
 * ids or holds a view of another type. Because the target is cleared first, calling unbind twice
 * throws IllegalStateException.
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

public class WlKuCunMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private WlKuCunMainBinder.ViewHolder target;

  @UiThread
  public WlKuCunMainBinder$ViewHolder_ViewBinding(WlKuCunMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.tv_rukuDate = Utils.findRequiredViewAsType(source, R.id.tv_rukuDate, "field 'tv_rukuDate'", TextView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlKuCunMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.tv_rukuDate = null;
    target.tv_oddNumStr = null;
    target.tv_sum = null;
    target.tv_name = null;
  }
}
