/*
 * Connects QinQiandaoAddActivity's fields to views in its layout and sends clicks on the project
 * name and save button to target.onViewClick, using ButterKnife. Construction looks up each view
 * by id and sets it on the activity. unbind clears those fields and removes both click listeners.
 * Binding has to happen after the layout is set, and unbind can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class QinQiandaoAddActivity_ViewBinding implements Unbinder {
  private QinQiandaoAddActivity target;

  /**
   * Holds the clickable views so that unbind can detach their listeners.
   */
  private View view2131231493;

  private View view2131230863;

  public QinQiandaoAddActivity_ViewBinding(QinQiandaoAddActivity target) {
    // Binds from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QinQiandaoAddActivity_ViewBinding(final QinQiandaoAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.ly_weilan = Utils.findRequiredViewAsType(source, R.id.ly_weilan, "field 'ly_weilan'", LinearLayout.class);
    target.ly_gps = Utils.findRequiredViewAsType(source, R.id.ly_gps, "field 'ly_gps'", LinearLayout.class);
    target.qiandao_waiqin_time = Utils.findRequiredViewAsType(source, R.id.qiandao_waiqin_time, "field 'qiandao_waiqin_time'", TextView.class);
    target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
    target.qiandao_waiqin_railAddress = Utils.findRequiredViewAsType(source, R.id.qiandao_waiqin_railAddress, "field 'qiandao_waiqin_railAddress'", TextView.class);
    target.qiandao_waiqin_addr = Utils.findRequiredViewAsType(source, R.id.qiandao_waiqin_addr, "field 'qiandao_waiqin_addr'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.ly_dept_name = Utils.findRequiredViewAsType(source, R.id.ly_dept_name, "field 'ly_dept_name'", LinearLayout.class);
    // tv_dept_name is both a field and a click source, so it is found once and then cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_dept_name, "field 'tv_dept_name' and method 'onViewClick'");
    target.tv_dept_name = Utils.castView(view, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    view2131231493 = view;
    // The debouncing listener drops further clicks until the one in progress has been handled, so
    // quick repeat taps call onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", GridView.class);
    // The save button has a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QinQiandaoAddActivity target = this.target;
    // A second unbind, or one after the bindings are cleared, throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.ly_weilan = null;
    target.ly_gps = null;
    target.qiandao_waiqin_time = null;
    target.tv_show_name = null;
    target.qiandao_waiqin_railAddress = null;
    target.qiandao_waiqin_addr = null;
    target.description = null;
    target.ly_dept_name = null;
    target.tv_dept_name = null;
    target.mGvPho = null;

    // Detaching the listeners stops later clicks from reaching the activity after unbinding.
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
  }
}
