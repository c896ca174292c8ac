/*
 * Connects DeptDetailActivity to its layout. It finds seven views and stores them in the
 * activity's fields, and it attaches click listeners to five views that all forward to
 * onViewClick, where the view id selects the action. unbind reverses both steps and may run only
 * once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptDetailActivity_ViewBinding implements Unbinder {
  private DeptDetailActivity target;

  private View view2131231032;

  private View view2131231223;

  private View view2131230932;

  private View view2131230892;

  private View view2131230891;

  public DeptDetailActivity_ViewBinding(DeptDetailActivity target) {
    // Without a root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeptDetailActivity_ViewBinding(final DeptDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, with the field
    // name in the message, so a layout change fails at bind time.
    target.mTvGwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'mTvGwName'", ClearEditText.class);
    target.mGvHead = Utils.findRequiredViewAsType(source, R.id.gv_head, "field 'mGvHead'", MyGridView.class);
    target.mSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mSum'", TextView.class);
    target.mLvJC = Utils.findRequiredViewAsType(source, R.id.lv_jc, "field 'mLvJC'", ListView4ScrollView.class);
    // btn_save and ed_gwName are both a field and a click target, so the same view is cast into
    // the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    view2131231032 = view;
    // Debouncing drops further clicks until the main thread posts its reset, so a fast double tap
    // runs one action, for example opening one delete dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_gwName, "field 'mBtnGwName' and method 'onViewClick'");
    target.mBtnGwName = Utils.castView(view, R.id.ed_gwName, "field 'mBtnGwName'", TextView.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // The remaining three buttons are not fields; they are held only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClick'");
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_user, "method 'onViewClick'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_jc, "method 'onViewClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeptDetailActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners leaves the views with no path back to the activity.
    target.mTvGwName = null;
    target.mGvHead = null;
    target.mSum = null;
    target.mLvJC = null;
    target.btn_save = null;
    target.mBtnGwName = null;
    target.mNoData = null;

    view2131231032.setOnClickListener(null);
    view2131231032 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
