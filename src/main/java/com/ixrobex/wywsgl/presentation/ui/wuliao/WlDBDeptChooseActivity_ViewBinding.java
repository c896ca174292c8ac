/*
 * Binds three views of the department-choosing activity: each constructor looks up the search box,
 * the list and the no-data layout by id under the given root and stores them in the activity's
 * fields. The one-argument form uses the window's decor view as that root. unbind() sets the same
 * fields to null and can run once only.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlDBDeptChooseActivity_ViewBinding implements Unbinder {
  private WlDBDeptChooseActivity target;

  public WlDBDeptChooseActivity_ViewBinding(WlDBDeptChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlDBDeptChooseActivity_ViewBinding(WlDBDeptChooseActivity target, View source) {
    this.target = target;

    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WlDBDeptChooseActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdKeyord = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
