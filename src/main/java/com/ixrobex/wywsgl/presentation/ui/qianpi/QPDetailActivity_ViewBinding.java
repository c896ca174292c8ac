/*
 * Binds QPDetailActivity's views in the ButterKnife style. The constructor looks up each required
 * view in source and stores it in the activity's field. It also wires the two bottom buttons
 * through debouncing listeners. unbind nulls those fields, detaches the listeners, and clears
 * target, which marks the binding as spent.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.yang.flowlayoutlibrary.FlowLayout;

/**
 * Binds QPDetailActivity's views. btn_cancel and btn_pass (reject and approve in the bottom bar)
 * both route their clicks to onViewClick. unbind() may run only once.
 */
public class QPDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private QPDetailActivity target;

  /**
   * Kept only so that unbind can remove this button's listener.
   */
  private View viewBtnCancel;

  private View viewBtnPass;

  public QPDetailActivity_ViewBinding(QPDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QPDetailActivity_ViewBinding(final QPDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, with a
    // message naming the field.
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_applyDateStr = Utils.findRequiredViewAsType(source, R.id.tv_applyDateStr, "field 'tv_applyDateStr'", TextView.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_descriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'tv_descriptions'", TextView.class);
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView4ScrollView.class);
    target.mLyBootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'mLyBootom'", LinearLayout.class);
    View view;
    // Both buttons are only click targets; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    viewBtnCancel = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap does
    // not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button; onViewClick has to tell reject and approve apart by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    viewBtnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after this.target is
    // nulled.
    QPDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.tv_typeName = null;
    target.tv_applyDateStr = null;
    target.tv_oddNum = null;
    target.tv_descriptions = null;
    target.mLyRecord = null;
    target.mLvRecord = null;
    target.flKeyword = null;
    target.imgListview = null;
    target.mLyBootom = null;

    // Removing the listeners stops the buttons from holding the activity through their anonymous
    // listener classes.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;
  }
}
