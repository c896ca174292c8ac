/*
 * Connects MainActivity's annotated view fields and its onViewClick handler to the inflated
 * layout, and undoes both in unbind. The constructor looks up each id in the source view, checks
 * it against the field's type and assigns it. It then sets one debouncing click listener on each
 * of the four buttons, each forwarding to onViewClick. unbind may run at most once after
 * construction and clears every field and listener that was set.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private MainActivity target;

  /**
   * The four button views are kept only so unbind can remove their listeners.
   */
  private View btn1;

  private View btn2;

  private View btn3;

  private View btn4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView
    // has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.main_ly = Utils.findRequiredViewAsType(source, R.id.main_ly, "field 'main_ly'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClick'");
    btn1 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one across all such listeners, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClick'");
    btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClick'");
    btn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClick'");
    btn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ly = null;
    target.tv1 = null;
    target.img1 = null;
    target.tv2 = null;
    target.img2 = null;
    target.tv3 = null;
    target.img3 = null;
    target.tv4 = null;
    target.img4 = null;
    target.count1 = null;
    target.count2 = null;

    // Removing the listeners drops the buttons' references to the activity through the forwarding
    // callbacks.
    btn1.setOnClickListener(null);
    btn1 = null;
    btn2.setOnClickListener(null);
    btn2 = null;
    btn3.setOnClickListener(null);
    btn3 = null;
    btn4.setOnClickListener(null);
    btn4 = null;
  }
}
