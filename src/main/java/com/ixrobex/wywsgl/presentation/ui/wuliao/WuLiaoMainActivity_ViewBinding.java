/*
 * Connects WuLiaoMainActivity to its layout: it looks up the three count TextViews and the five
 * menu entries inside a root view and routes clicks on all five entries to onViewClick. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses the work
 * exactly once, clearing the activity's view fields and the menu click listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WuLiaoMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private WuLiaoMainActivity target;

  /**
   * The five menu views are kept only so unbind can detach their listeners later.
   */
  private View wlLy1View;

  private View wlLy2View;

  private View wlLy3View;

  private View wlLy4View;

  private View wlLy5View;

  public WuLiaoMainActivity_ViewBinding(WuLiaoMainActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public WuLiaoMainActivity_ViewBinding(final WuLiaoMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an error that names the field if the id is missing from the
    // layout or the view has a different type.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wl_ly1, "method 'onViewClick'");
    wlLy1View = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly2, "method 'onViewClick'");
    wlLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly3, "method 'onViewClick'");
    wlLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly4, "method 'onViewClick'");
    wlLy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly5, "method 'onViewClick'");
    wlLy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WuLiaoMainActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on the already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.tv_count1 = null;
    target.tv_count2 = null;

    // Clearing each listener drops its reference to target, so these views no longer keep the
    // activity reachable after unbind.
    wlLy1View.setOnClickListener(null);
    wlLy1View = null;
    wlLy2View.setOnClickListener(null);
    wlLy2View = null;
    wlLy3View.setOnClickListener(null);
    wlLy3View = null;
    wlLy4View.setOnClickListener(null);
    wlLy4View = null;
    wlLy5View.setOnClickListener(null);
    wlLy5View = null;
  }
}
