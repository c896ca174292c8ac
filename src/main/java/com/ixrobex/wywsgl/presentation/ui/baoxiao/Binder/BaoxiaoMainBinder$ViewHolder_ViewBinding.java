/*
 * Looks up each of the ten views that BaoxiaoMainBinder.ViewHolder needs in a row's root view,
 * stores them in the holder's fields, and later clears them. The constructor must run before the
 * holder's bindData touches any field. unbind drops the holder reference and nulls every field, so
 * a second unbind throws.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class BaoxiaoMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private BaoxiaoMainBinder.ViewHolder target;

  public BaoxiaoMainBinder$ViewHolder_ViewBinding(BaoxiaoMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.baoxiao_btn_base, "field 'mBase'", LinearLayout.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", TextView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", TextView.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", TextView.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", TextView.class);
    target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", TextView.class);
    target.tv_descriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'tv_descriptions'", TextView.class);
    target.view7 = Utils.findRequiredViewAsType(source, R.id.view7, "field 'view7'", TextView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaoxiaoMainBinder.ViewHolder target = this.target;
    // The null check is what turns a repeated unbind into an IllegalStateException rather than a
    // silent second clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.tv_descriptions = null;
    target.view7 = null;
    target.btn_del = null;
  }
}
