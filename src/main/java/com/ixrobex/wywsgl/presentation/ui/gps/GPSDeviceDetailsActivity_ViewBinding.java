/*
 * Connects GPSDeviceDetailsActivity's annotated view fields and its onViewClick handler to views
 * in a layout, and undoes that in unbind. The constructor finds each view by id, casts it to its
 * field's type, and gives each clickable view a DebouncingOnClickListener that forwards the click
 * to onViewClick. Those clickable views are also held in private fields so unbind can detach their
 * listeners later. unbind can run only once, because a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GPSDeviceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private GPSDeviceDetailsActivity target;

  /**
   * Each field of this kind holds a clickable view only so unbind can remove its listener.
   */
  private View view7f0800e0;

  private View view7f080138;

  private View view7f0800d9;

  private View view7f08012b;

  private View view7f0800d6;

  private View view7f0800e1;

  private View view7f0800d5;

  private View view7f0800aa;

  /**
   * Uses the window's decor view as the root to search, so the activity's layout must already be
   * set.
   */
  public GPSDeviceDetailsActivity_ViewBinding(GPSDeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The
   * description string names the field or method in that error.
   */
  public GPSDeviceDetailsActivity_ViewBinding(final GPSDeviceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'mTvName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onViewClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    view7f0800e0 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the view to
    // onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dept_edit, "field 'btn_dept_edit' and method 'onViewClick'");
    target.btn_dept_edit = Utils.castView(view, R.id.btn_dept_edit, "field 'btn_dept_edit'", ImageView.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_realName_edit, "field 'btn_realName_edit' and method 'onViewClick'");
    target.btn_realName_edit = Utils.castView(view, R.id.btn_realName_edit, "field 'btn_realName_edit'", ImageView.class);
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_del_realName, "field 'btn_del_realName' and method 'onViewClick'");
    target.btn_del_realName = Utils.castView(view, R.id.btn_del_realName, "field 'btn_del_realName'", ImageView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_car, "field 'btn_edit_car' and method 'onViewClick'");
    target.btn_edit_car = Utils.castView(view, R.id.btn_edit_car, "field 'btn_edit_car'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_carName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tv_carName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_del_carName, "field 'btn_del_carName' and method 'onViewClick'");
    target.btn_del_carName = Utils.castView(view, R.id.btn_del_carName, "field 'btn_del_carName'", ImageView.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.lv_rail = Utils.findRequiredViewAsType(source, R.id.lv_rail, "field 'lv_rail'", ListView4ScrollView.class);
    // btn_add_fence has no field in the activity; only its click handler is bound, and the
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_add_fence, "method 'onViewClick'");
    view7f0800aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GPSDeviceDetailsActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to the layout's views.
    target.mTvName = null;
    target.btn_edit = null;
    target.btn_save = null;
    target.btn_dept_edit = null;
    target.tv_deptName = null;
    target.btn_realName_edit = null;
    target.tv_realName = null;
    target.btn_del_realName = null;
    target.btn_edit_car = null;
    target.tv_carName = null;
    target.btn_del_carName = null;
    target.lv_rail = null;

    // Detaches each listener, since the anonymous listeners hold the activity, then drops the view
    // reference.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
