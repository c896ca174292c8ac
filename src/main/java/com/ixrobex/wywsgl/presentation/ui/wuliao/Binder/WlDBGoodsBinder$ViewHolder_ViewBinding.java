/*
 * Fills the view fields of WlDBGoodsBinder.ViewHolder by looking up each id in the row view with a
 * type check, and sets them back to null on unbind. The constructor must run before the holder
 * binds any data. Utils.findRequiredViewAsType throws if an id is missing from the layout or the
 * view found has another type.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlDBGoodsBinder$ViewHolder_ViewBinding implements Unbinder {
  private WlDBGoodsBinder.ViewHolder target;

  @UiThread
  public WlDBGoodsBinder$ViewHolder_ViewBinding(WlDBGoodsBinder.ViewHolder target, View source) {
    this.target = target;

    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_numStr = Utils.findRequiredViewAsType(source, R.id.tv_numStr, "field 'tv_numStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlDBGoodsBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call is caught by the check
    // above.
    this.target = null;

    target.btn_base = null;
    target.img_status = null;
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_numStr = null;
  }
}
