/*
 * Connects WlRukuBinder.ViewHolder's eight view fields to an inflated item layout for
 * ButterKnife.bind. One field is an ImageView and the others are text or layout views. unbind
 * nulls them all and may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlRukuBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null.
   */
  private WlRukuBinder.ViewHolder target;

  @UiThread
  public WlRukuBinder$ViewHolder_ViewBinding(WlRukuBinder.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent or the view is of
    // another class, so the row layout must hold all eight ids with these types.
    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_numStr = Utils.findRequiredViewAsType(source, R.id.tv_numStr, "field 'tv_numStr'", TextView.class);
    target.tv_haveSum = Utils.findRequiredViewAsType(source, R.id.tv_haveSum, "field 'tv_haveSum'", TextView.class);
  }

  @Override
  public void unbind() {
    WlRukuBinder.ViewHolder target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_numStr = null;
    target.tv_haveSum = null;
  }
}
