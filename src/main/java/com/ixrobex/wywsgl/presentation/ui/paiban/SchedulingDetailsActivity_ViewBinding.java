/*
 * Binds seven views of a SchedulingDetailsActivity by id into its fields, with each lookup
 * throwing if the view is missing or of the wrong class. unbind nulls those same fields once, and
 * a second call throws. The one-argument constructor searches the window's decor view, so it must
 * run after the content view is set.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;

public class SchedulingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * A null target after unbind is what makes a repeated unbind throw.
   */
  private SchedulingDetailsActivity target;

  public SchedulingDetailsActivity_ViewBinding(SchedulingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchedulingDetailsActivity_ViewBinding(SchedulingDetailsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dataShow = Utils.findRequiredViewAsType(source, R.id.tv_dataShow, "field 'tv_dataShow'", TextView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    // lv_title must be a ScrollRecyclerView in the layout, because the activity sets a horizontal
    // layout manager on it.
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
  }

  @Override
  public void unbind() {
    SchedulingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the guard above rejects any later call.
    this.target = null;

    target.tv_name = null;
    target.tv_dataShow = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;
  }
}
