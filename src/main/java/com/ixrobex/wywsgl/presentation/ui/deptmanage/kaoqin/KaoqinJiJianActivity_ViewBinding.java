/*
 * Binds KaoqinJiJianActivity's list and description fields and routes the save button's click to
 * onViewClick through Butter Knife; construction binds, and a single unbind clears the fields and
 * detaches the listener, while a second unbind throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class KaoqinJiJianActivity_ViewBinding implements Unbinder {
  private KaoqinJiJianActivity target;

  private View viewBtnStaffSave;

  public KaoqinJiJianActivity_ViewBinding(KaoqinJiJianActivity target) {
    // The decor view holds the layout only after the content view is set, so binding must come
    // after it.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinJiJianActivity_ViewBinding(final KaoqinJiJianActivity target, View source) {
    this.target = target;

    View view;
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    // The save button is looked up for its click only; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    viewBtnStaffSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaoqinJiJianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.ed_descriptions = null;

    viewBtnStaffSave.setOnClickListener(null);
    viewBtnStaffSave = null;
  }
}
