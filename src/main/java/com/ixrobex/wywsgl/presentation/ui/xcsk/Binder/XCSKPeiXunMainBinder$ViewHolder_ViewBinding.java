/*
 * Wires the view fields of XCSKPeiXunMainBinder.ViewHolder to the children of its row view and
 * clears them again. The constructor looks up each id in the given source view and assigns it to
 * the matching field. unbind nulls every field and the target so the holder no longer holds the
 * views, and it may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class XCSKPeiXunMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private XCSKPeiXunMainBinder.ViewHolder target;

  public XCSKPeiXunMainBinder$ViewHolder_ViewBinding(XCSKPeiXunMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.peixun_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_factSum = Utils.findRequiredViewAsType(source, R.id.tv_factSum, "field 'tv_factSum'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
  }

  @Override
  public void unbind() {
    XCSKPeiXunMainBinder.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_dateStr = null;
    target.tv_typeName = null;
    target.mImgListview = null;
    target.tv_desc = null;
    target.tv_address = null;
    target.tv_factSum = null;
    target.tv_timeStr = null;
  }
}
