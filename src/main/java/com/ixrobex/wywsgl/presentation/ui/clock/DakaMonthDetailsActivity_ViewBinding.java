/*
 * Binds the views of DakaMonthDetailsActivity's layout to its fields through ButterKnife's Utils
 * lookups and routes clicks on btn_choose_month to the activity's onViewClick. unbind clears those
 * fields and that click listener again, and it may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class DakaMonthDetailsActivity_ViewBinding implements Unbinder {
  private DakaMonthDetailsActivity target;

  /**
   * Keeps the month-choice button so unbind can remove the click listener that was set on it.
   */
  private View view7f0800c1;

  public DakaMonthDetailsActivity_ViewBinding(DakaMonthDetailsActivity target) {
    // Uses the window's decor view as the root, so each id is looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DakaMonthDetailsActivity_ViewBinding(final DakaMonthDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.img_avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'img_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_month, "field 'btn_choose_month' and method 'onViewClick'");
    target.btn_choose_month = Utils.castView(view, R.id.btn_choose_month, "field 'btn_choose_month'", TextView.class);
    view7f0800c1 = view;
    // The debouncing listener filters out repeated rapid clicks before doClick forwards the click
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  public void unbind() {
    DakaMonthDetailsActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_avatar = null;
    target.tv_name = null;
    target.btn_choose_month = null;
    target.lv_data = null;

    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
  }
}
