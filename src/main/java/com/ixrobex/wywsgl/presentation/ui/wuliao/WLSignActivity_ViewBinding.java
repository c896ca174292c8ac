/*
 * Connects WLSignActivity's annotated fields and click handler to views in its layout. It looks up
 * each required view, assigns the fields, and routes both buttons to onViewClick through debounced
 * listeners. unbind reverses all of this.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WLSignActivity_ViewBinding implements Unbinder {
  private WLSignActivity target;

  /**
   * Save button, kept so unbind can detach its listener.
   */
  private View view7f080138;

  /**
   * Clear button, kept for the same reason.
   */
  private View view7f080544;

  public WLSignActivity_ViewBinding(WLSignActivity target) {
    // Uses the window's decor view as the root that all ids are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  public WLSignActivity_ViewBinding(final WLSignActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the view is missing or has the wrong type.
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.lv_supplier = Utils.findRequiredViewAsType(source, R.id.lv_supplier, "field 'lv_supplier'", ListView4ScrollView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f080138 = view;
    // Debouncing drops rapid repeat taps, so one tap on save triggers one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WLSignActivity target = this.target;
    // Calling unbind a second time throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_supplier = null;
    target.lv_supplier = null;
    target.gv_photo = null;
    target.ed_desc = null;
    target.mPathView = null;

    // Detaching listeners lets the buttons stop referring to the activity.
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
  }
}
