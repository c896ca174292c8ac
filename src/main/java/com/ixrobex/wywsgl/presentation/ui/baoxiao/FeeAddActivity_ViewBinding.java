/*
 * Binds FeeAddActivity's view fields to views in a layout and clears them again. The one-argument
 * constructor uses the activity window's decor view as the root. The two-argument constructor
 * looks up each id under the given root with findRequiredViewAsType, which fails with the quoted
 * field description if a view is missing or has a different type. unbind drops the activity
 * reference first, so a second call throws IllegalStateException, and then nulls every bound
 * field.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class FeeAddActivity_ViewBinding implements Unbinder {
  private FeeAddActivity target;

  public FeeAddActivity_ViewBinding(FeeAddActivity target) {
    // Lookups run at once, so the activity's content view must already be set when this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  public FeeAddActivity_ViewBinding(FeeAddActivity target, View source) {
    this.target = target;

    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.btn_pho = Utils.findRequiredViewAsType(source, R.id.btn_pho, "field 'btn_pho'", ImageView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
  }

  @Override
  public void unbind() {
    FeeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the guard above catches any repeated
    // unbind.
    this.target = null;

    target.main_ry = null;
    target.tv_dept_name = null;
    target.recycler = null;
    target.btn_add = null;
    target.tv_all_money = null;
    target.btn_pho = null;
    target.gv_photo = null;
    target.btn_ok = null;
  }
}
