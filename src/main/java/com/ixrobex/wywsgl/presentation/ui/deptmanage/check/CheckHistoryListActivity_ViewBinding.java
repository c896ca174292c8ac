/*
 * Connects five views of the history summary screen to the activity's fields: the date text, three
 * total texts and the list. It attaches no click handlers. unbind nulls those fields and throws if
 * the bindings were already cleared.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class CheckHistoryListActivity_ViewBinding implements Unbinder {
  private CheckHistoryListActivity target;

  /**
   * Searches the whole window from its decor view, so the layout must already be set.
   */
  public CheckHistoryListActivity_ViewBinding(CheckHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckHistoryListActivity_ViewBinding(CheckHistoryListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView or a ListView as required.
    target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
    target.tv_xu_sum = Utils.findRequiredViewAsType(source, R.id.tv_xu_sum, "field 'tv_xu_sum'", TextView.class);
    target.tv_ying_sum = Utils.findRequiredViewAsType(source, R.id.tv_ying_sum, "field 'tv_ying_sum'", TextView.class);
    target.tv_yi_sum = Utils.findRequiredViewAsType(source, R.id.tv_yi_sum, "field 'tv_yi_sum'", TextView.class);
    target.lv_1 = Utils.findRequiredViewAsType(source, R.id.lv_1, "field 'lv_1'", ListView.class);
  }

  @Override
  public void unbind() {
    CheckHistoryListActivity target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateStr = null;
    target.tv_xu_sum = null;
    target.tv_ying_sum = null;
    target.tv_yi_sum = null;
    target.lv_1 = null;
  }
}
