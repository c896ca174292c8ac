/*
 * Connects MonthPlanBBActivity to its layout. The constructor looks up six views by id into the
 * activity's fields and routes save-button clicks to onViewClick. unbind clears those fields and
 * that listener, releasing the views the activity held.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class MonthPlanBBActivity_ViewBinding implements Unbinder {
  private MonthPlanBBActivity target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view7f080138;

  public MonthPlanBBActivity_ViewBinding(MonthPlanBBActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MonthPlanBBActivity_ViewBinding(final MonthPlanBBActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_zgdesc = Utils.findRequiredViewAsType(source, R.id.ed_zgdesc, "field 'ed_zgdesc'", EditText.class);
    // The save button is a required view. Its listener drops rapid repeated taps before calling
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPlanBBActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_typeName = null;
    target.tv_timeStr = null;
    target.tv_content = null;
    target.gv_photo = null;
    target.ed_zgdesc = null;

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
