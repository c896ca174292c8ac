/*
 * Wires the view fields of XCSKTSMainBinder.ViewHolder to the children of its row view, including
 * the clickable base layout tousu_btn_base, and clears them again. Construction looks up every id
 * and assigns it to its field. unbind drops the target and nulls each field, and only the first
 * call succeeds.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class XCSKTSMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private XCSKTSMainBinder.ViewHolder target;

  public XCSKTSMainBinder$ViewHolder_ViewBinding(XCSKTSMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.tousu_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_statusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tv_statusStr'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
  }

  @Override
  public void unbind() {
    XCSKTSMainBinder.ViewHolder target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_oddNum = null;
    target.tv_statusStr = null;
    target.mImgListview = null;
    target.tv_address = null;
    target.tv_typeName = null;
    target.tv_name = null;
    target.tv_timeStr = null;
  }
}
