/*
 * Looks up each view field of GonggaoDetailActivity by id in the given root view and casts it to
 * the field's type. unbind sets all seven fields back to null.
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class GonggaoDetailActivity_ViewBinding implements Unbinder {
  private GonggaoDetailActivity target;

  public GonggaoDetailActivity_ViewBinding(GonggaoDetailActivity target) {
    // The activity constructor searches the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GonggaoDetailActivity_ViewBinding(GonggaoDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The layout
    // must therefore contain every one of these ids.
    target.img_iconUrl = Utils.findRequiredViewAsType(source, R.id.img_iconUrl, "field 'img_iconUrl'", CircleImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // xian_company is declared as a plain View, so no cast is needed.
    target.xian_company = Utils.findRequiredView(source, R.id.xian_company, "field 'xian_company'");
    target.gg_tv_title = Utils.findRequiredViewAsType(source, R.id.gg_tv_title, "field 'gg_tv_title'", TextView.class);
    target.tv_date_add = Utils.findRequiredViewAsType(source, R.id.tv_date_add, "field 'tv_date_add'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.look_file = Utils.findRequiredViewAsType(source, R.id.look_file, "field 'look_file'", TextView.class);
  }

  @Override
  public void unbind() {
    GonggaoDetailActivity target = this.target;
    // A binding can be cleared only once. A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the old views after unbind.
    target.img_iconUrl = null;
    target.tv_company_name = null;
    target.xian_company = null;
    target.gg_tv_title = null;
    target.tv_date_add = null;
    target.contentTv = null;
    target.look_file = null;
  }
}
