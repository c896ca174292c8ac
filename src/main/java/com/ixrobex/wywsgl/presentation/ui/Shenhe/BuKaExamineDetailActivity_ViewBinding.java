/*
 * Connects BuKaExamineDetailActivity's bound fields and its two button clicks to views found by id
 * under a root view, and releases them in unbind. The single-argument constructor uses the
 * activity window's decor view as the root. Eight views fill fields. btn_cancel and btn_pass get
 * only click listeners, which forward to onViewClick through DebouncingOnClickListener. Any
 * missing id or mismatched view type makes construction throw.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class BuKaExamineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call finds it null and throws.
   */
  private BuKaExamineDetailActivity target;

  /**
   * The two buttons are kept only so that unbind can remove their click listeners.
   */
  private View btnCancelView;
  private View btnPassView;

  public BuKaExamineDetailActivity_ViewBinding(BuKaExamineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuKaExamineDetailActivity_ViewBinding(final BuKaExamineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_addTime = Utils.findRequiredViewAsType(source, R.id.tv_addTime, "field 'tv_addTime'", TextView.class);
    target.tv_bukaTime = Utils.findRequiredViewAsType(source, R.id.tv_bukaTime, "field 'tv_bukaTime'", TextView.class);
    target.tv_descriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'tv_descriptions'", TextView.class);
    target.mLyBootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'mLyBootom'", LinearLayout.class);
    // btn_cancel has no matching field. The local variable view is reused for btn_pass after its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * May be called only once. It sets all eight fields to null and detaches both button listeners,
   * so they no longer hold the activity.
   */
  @Override
  public void unbind() {
    BuKaExamineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyRecord = null;
    target.mLvRecord = null;
    target.tv_typeName = null;
    target.tv_realName = null;
    target.tv_addTime = null;
    target.tv_bukaTime = null;
    target.tv_descriptions = null;
    target.mLyBootom = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
