/*
 * Connects the views of DeptJCSetActivity to its fields and routes every click to onViewClick,
 * using ButterKnife's internal helpers. The constructor looks up each view in the given root,
 * assigns the field and, for clickable views, keeps a reference so the listener can be removed
 * later. unbind() reverses all of this and may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptJCSetActivity_ViewBinding implements Unbinder {
  private DeptJCSetActivity target;

  /**
   * These hold the clickable views so unbind() can detach their listeners; btn_save has no field
   * on the activity, so saveView is its only reference.
   */
  private View timeStartView;
  private View timeEndView;
  private View isZeRenView;
  private View isPingZhiView;
  private View saveView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public DeptJCSetActivity_ViewBinding(DeptJCSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptJCSetActivity_ViewBinding(final DeptJCSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tv_time_start' and method 'onViewClick'");
    target.tv_time_start = Utils.castView(view, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    timeStartView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // pending one, so a quick double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end' and method 'onViewClick'");
    target.tv_time_end = Utils.castView(view, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // These views have no click binding, so they are only found and cast to their declared type.
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", ClearEditText.class);
    target.ly_1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly_1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_isZeRen, "field 'btn_isZeRen' and method 'onViewClick'");
    target.btn_isZeRen = Utils.castView(view, R.id.btn_isZeRen, "field 'btn_isZeRen'", ImageView.class);
    isZeRenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ly_2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_isPingZhi, "field 'btn_isPingZhi' and method 'onViewClick'");
    target.btn_isPingZhi = Utils.castView(view, R.id.btn_isPingZhi, "field 'btn_isPingZhi'", ImageView.class);
    isPingZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The save button is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeptJCSetActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_start = null;
    target.tv_time_end = null;
    target.tv_type_name = null;
    target.tv_sum = null;
    target.ly_1 = null;
    target.btn_isZeRen = null;
    target.ly_2 = null;
    target.btn_isPingZhi = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    isZeRenView.setOnClickListener(null);
    isZeRenView = null;
    isPingZhiView.setOnClickListener(null);
    isPingZhiView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
