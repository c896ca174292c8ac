/*
 * Binds ShenheMainActivity's six count TextViews by id. It also gives each of six tile views a
 * click listener that forwards to onViewClick. unbind clears the fields and detaches those
 * listeners. Every lookup is required, so a layout missing one of these ids fails at binding.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ShenheMainActivity_ViewBinding implements Unbinder {
  private ShenheMainActivity target;

  private View shenheLy1View;
  private View shenheLy2View;
  private View shenheLy6View;
  private View shenheLy9View;
  private View shenheLy11View;
  private View shenheLy12View;

  public ShenheMainActivity_ViewBinding(ShenheMainActivity target) {
    // Searches from the window's root view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShenheMainActivity_ViewBinding(final ShenheMainActivity target, View source) {
    this.target = target;

    View view;
    // The count views are fields only and none of them takes clicks.
    target.mRenshiExamineCount = Utils.findRequiredViewAsType(source, R.id.renshiExamineCount, "field 'mRenshiExamineCount'", TextView.class);
    target.mQingjiaExamineCount = Utils.findRequiredViewAsType(source, R.id.qingjiaExamineCount, "field 'mQingjiaExamineCount'", TextView.class);
    target.mBukaExamineCount = Utils.findRequiredViewAsType(source, R.id.bukaExamineCount, "field 'mBukaExamineCount'", TextView.class);
    target.baoxiaoExamineCount = Utils.findRequiredViewAsType(source, R.id.baoxiaoExamineCount, "field 'baoxiaoExamineCount'", TextView.class);
    target.qianpiExamineCount = Utils.findRequiredViewAsType(source, R.id.qianpiExamineCount, "field 'qianpiExamineCount'", TextView.class);
    target.wuliaoExamineCount = Utils.findRequiredViewAsType(source, R.id.wuliaoExamineCount, "field 'wuliaoExamineCount'", TextView.class);
    // Tiles are not stored on the activity. Each one is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.shenhe_ly1, "method 'onViewClick'");
    shenheLy1View = view;
    // The debouncing listener ignores rapid repeat clicks before passing the tile to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhe_ly2, "method 'onViewClick'");
    shenheLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhe_ly6, "method 'onViewClick'");
    shenheLy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhe_ly9, "method 'onViewClick'");
    shenheLy9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhe_ly11, "method 'onViewClick'");
    shenheLy11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenhe_ly12, "method 'onViewClick'");
    shenheLy12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShenheMainActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its count views.
    target.mRenshiExamineCount = null;
    target.mQingjiaExamineCount = null;
    target.mBukaExamineCount = null;
    target.baoxiaoExamineCount = null;
    target.qianpiExamineCount = null;
    target.wuliaoExamineCount = null;

    // Each listener captures the activity, so detaching them stops the tile views from keeping it
    // reachable.
    shenheLy1View.setOnClickListener(null);
    shenheLy1View = null;
    shenheLy2View.setOnClickListener(null);
    shenheLy2View = null;
    shenheLy6View.setOnClickListener(null);
    shenheLy6View = null;
    shenheLy9View.setOnClickListener(null);
    shenheLy9View = null;
    shenheLy11View.setOnClickListener(null);
    shenheLy11View = null;
    shenheLy12View.setOnClickListener(null);
    shenheLy12View = null;
  }
}
