/*
 * Looks up the keyword box, the name list and the empty-state layout of an XCSKActivity and stores
 * them in its fields, then clears them on unbind. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor fails if an id is missing or the view has
 * the wrong type.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class XCSKActivity_ViewBinding implements Unbinder {
  private XCSKActivity target;

  public XCSKActivity_ViewBinding(XCSKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKActivity_ViewBinding(XCSKActivity target, View source) {
    this.target = target;

    target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", ClearEditText.class);
    target.lv_name = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lv_name'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XCSKActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of quietly
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_keyword = null;
    target.lv_name = null;
    target.mNoData = null;
  }
}
