/*
 * Looks up the activity's views by resource id, stores them in its fields, and sends clicks on
 * four views to the activity's single onViewClick method through debounced listeners. unbind later
 * nulls every bound field and detaches the listeners, after which the binding is spent.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class KaoqinManageActivity_ViewBinding implements Unbinder {
  private KaoqinManageActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three view fields serve the
   * same purpose for their views.
   */
  private View view7f080477;

  private View view7f0800d0;

  private View view7f080309;

  private View view7f08030a;

  public KaoqinManageActivity_ViewBinding(KaoqinManageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinManageActivity_ViewBinding(final KaoqinManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException quoting the description when the id is absent
    // or the view is not of the requested class.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.kq_1_tv1, "field 'mTv1'", TextView.class);
    target.mBg1 = Utils.findRequiredView(source, R.id.kq_1_bg1, "field 'mBg1'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.kq_1_tv2, "field 'mTv2'", TextView.class);
    target.mBg2 = Utils.findRequiredView(source, R.id.kq_1_bg2, "field 'mBg2'");
    target.mLyPart1 = Utils.findRequiredViewAsType(source, R.id.ly_part1, "field 'mLyPart1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.part1_help, "field 'mBtnHelp' and method 'onViewClick'");
    target.mBtnHelp = Utils.castView(view, R.id.part1_help, "field 'mBtnHelp'", TextView.class);
    view7f080477 = view;
    // All four listeners call the same onViewClick, which has to tell the source apart by the id
    // of p0; the debouncing base class drops further clicks on any debounced view until a
    // re-enable step it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dateShow, "field 'btn_dateShow' and method 'onViewClick'");
    target.btn_dateShow = Utils.castView(view, R.id.btn_dateShow, "field 'btn_dateShow'", TextView.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLvContent = Utils.findRequiredViewAsType(source, R.id.part1_content, "field 'mLvContent'", ListView.class);
    target.mLyPart2 = Utils.findRequiredViewAsType(source, R.id.ly_part2, "field 'mLyPart2'", LinearLayout.class);
    target.mLvMonth = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'mLvMonth'", ListView.class);
    // Bound only for its click; no activity field refers to this view, so the field here is its
    // only stored reference.
    view = Utils.findRequiredView(source, R.id.kq_1_btn1, "method 'onViewClick'");
    view7f080309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kq_1_btn2, "method 'onViewClick'");
    view7f08030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaoqinManageActivity target = this.target;
    // this.target is cleared below, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mBg1 = null;
    target.mTv2 = null;
    target.mBg2 = null;
    target.mLyPart1 = null;
    target.mBtnHelp = null;
    target.btn_dateShow = null;
    target.mLvContent = null;
    target.mLyPart2 = null;
    target.mLvMonth = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // these views no longer keep it alive.
    view7f080477.setOnClickListener(null);
    view7f080477 = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f080309.setOnClickListener(null);
    view7f080309 = null;
    view7f08030a.setOnClickListener(null);
    view7f08030a = null;
  }
}
