/*
 * Binds the department text, month text and data list of XCSKMonthActivity, and routes clicks on
 * the month text to the activity's onViewClick. The month view is also kept in its own field so
 * that unbind can remove the click listener after the target is released. The second constructor
 * does all the lookups; the first defaults the root to the decor view.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class XCSKMonthActivity_ViewBinding implements Unbinder {
  private XCSKMonthActivity target;

  /**
   * Held separately from target.tv_month, since that field is nulled before the listener is
   * removed.
   */
  private View tvMonthView;

  public XCSKMonthActivity_ViewBinding(XCSKMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKMonthActivity_ViewBinding(final XCSKMonthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    // A generic lookup plus castView is used here because the raw view is also needed for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClick, so one burst
    // of taps opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  public void unbind() {
    XCSKMonthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_month = null;
    target.lv_data = null;

    // The listener is removed so the view no longer holds the anonymous class that refers to the
    // activity.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
