/*
 * Finds the three menu buttons by id under a given root and sends every click to
 * GpsMainActivity.onViewClick through a debouncing listener. The activity has no bound fields, so
 * only the button views are kept, for unbind to detach their listeners. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class GpsMainActivity_ViewBinding implements Unbinder {
  private GpsMainActivity target;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  public GpsMainActivity_ViewBinding(GpsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GpsMainActivity_ViewBinding(final GpsMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the layout lacks the id, with a message naming the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClick'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onViewClick'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "method 'onViewClick'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GpsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind trips the guard above rather than acting on
    // views already released.
    this.target = null;

    // Detaching each listener stops later taps from reaching an activity whose bindings are gone.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
  }
}
