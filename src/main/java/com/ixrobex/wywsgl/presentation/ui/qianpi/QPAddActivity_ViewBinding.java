/*
 * Connects the views of QPAddActivity's layout to its fields by resource id and sends taps on the
 * examine, copy and save buttons to its onViewClick. unbind undoes both. The constructor fills
 * every field before the activity uses them, and unbind must run only once, after which the fields
 * are null and the buttons no longer respond.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public class QPAddActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; unbind sets it to null, which marks this
   * binding as spent.
   */
  private QPAddActivity target;

  private View viewBtnExamine;

  private View viewBtnCopy;

  /**
   * The save button has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View viewBtnSave;

  public QPAddActivity_ViewBinding(QPAddActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public QPAddActivity_ViewBinding(final QPAddActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing from the layout or has a
    // different view type, so a layout change shows up as soon as the screen binds.
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mDescriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'mDescriptions'", TextView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.flKeyword1 = Utils.findRequiredViewAsType(source, R.id.fl_keyword1, "field 'flKeyword1'", FlowLayout.class);
    target.flKeyword2 = Utils.findRequiredViewAsType(source, R.id.fl_keyword2, "field 'flKeyword2'", FlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_examine, "field 'btn_examine' and method 'onViewClick'");
    target.btn_examine = Utils.castView(view, R.id.btn_examine, "field 'btn_examine'", ImageView.class);
    viewBtnExamine = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btn_copy' and method 'onViewClick'");
    target.btn_copy = Utils.castView(view, R.id.btn_copy, "field 'btn_copy'", ImageView.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QPAddActivity target = this.target;
    // The first call clears target, so a second call throws here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDescriptions = null;
    target.mGvPho = null;
    target.tv_tips = null;
    target.flKeyword1 = null;
    target.flKeyword2 = null;
    target.btn_examine = null;
    target.btn_copy = null;

    viewBtnExamine.setOnClickListener(null);
    viewBtnExamine = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
