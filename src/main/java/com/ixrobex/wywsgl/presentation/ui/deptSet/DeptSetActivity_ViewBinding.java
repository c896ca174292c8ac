/*
 * Binds DeptSetActivity's view fields from a source view and sends btn_quyu_add clicks to
 * onViewClick through a debouncing listener. Binding happens in the constructor. unbind undoes it,
 * and a second unbind call throws IllegalStateException because target is already null.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.google.android.material.appbar.AppBarLayout;

public class DeptSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DeptSetActivity target;

  /**
   * Kept only so unbind can detach the click listener from this button.
   */
  private View viewBtnQuyuAdd;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set or
   * the required lookups fail.
   */
  public DeptSetActivity_ViewBinding(DeptSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeptSetActivity_ViewBinding(final DeptSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field in that
    // error.
    target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
    target.toolbarOpen = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbarOpen'");
    target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
    target.toolbarClose = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose'");
    target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
    // The AsType variant also checks that the found view is a Toolbar before assigning it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mBtnCloseLeft = Utils.findRequiredViewAsType(source, R.id.fl_left_close, "field 'mBtnCloseLeft'", FrameLayout.class);
    target.mTvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'mTvCloseTitle'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'mBtnLeft'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'mTvDeptName'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'mSum1'", TextView.class);
    target.mSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'mSum2'", TextView.class);
    target.mTvJianChaStr = Utils.findRequiredViewAsType(source, R.id.tv_jianChaStr, "field 'mTvJianChaStr'", TextView.class);
    target.mTvZuoYeStr = Utils.findRequiredViewAsType(source, R.id.tv_zuoYeStr, "field 'mTvZuoYeStr'", TextView.class);
    target.mLvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mLvData'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // Here the description names the method that handles the click rather than a field.
    view = Utils.findRequiredView(source, R.id.btn_quyu_add, "method 'onViewClick'");
    viewBtnQuyuAdd = view;
    // The debouncing listener drops rapid repeated taps, so onViewClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field first, so the checks below work even though the
   * field is cleared.
   */
  @Override
  public void unbind() {
    DeptSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbound.
    target.bgContent = null;
    target.toolbarOpen = null;
    target.bgToolbarOpen = null;
    target.toolbarClose = null;
    target.bgToolbarClose = null;
    target.toolbar = null;
    target.appBar = null;
    target.mBtnCloseLeft = null;
    target.mTvCloseTitle = null;
    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mTvDeptName = null;
    target.mTvCompanyName = null;
    target.mTvName = null;
    target.mSum1 = null;
    target.mSum2 = null;
    target.mTvJianChaStr = null;
    target.mTvZuoYeStr = null;
    target.mLvData = null;
    target.mNoData = null;

    // The anonymous listener holds target, so it is removed from the button before the reference
    // is dropped.
    viewBtnQuyuAdd.setOnClickListener(null);
    viewBtnQuyuAdd = null;
  }
}
