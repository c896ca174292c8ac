/*
 * Connects the allot details activity's layout to its fields and buttons. The constructor fills
 * the fifteen view fields by id. It also gives btn_sign, btn_del and btn_edit debounced listeners
 * that call onViewClick, and unbind nulls those fields and removes the listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class WLDBDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses it to reject a second call.
   */
  private WLDBDetailsActivity target;

  /**
   * Holds each clickable view so unbind can later detach its listener.
   */
  private View viewBtnSign;

  private View viewBtnDel;

  private View viewBtnEdit;

  public WLDBDetailsActivity_ViewBinding(WLDBDetailsActivity target) {
    // Searches the activity's whole window, from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  public WLDBDetailsActivity_ViewBinding(final WLDBDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted field name
    // appears in the message.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_recevieDeptName = Utils.findRequiredViewAsType(source, R.id.tv_recevieDeptName, "field 'tv_recevieDeptName'", TextView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_choose_num = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tv_choose_num'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.lv_wuliaoList = Utils.findRequiredViewAsType(source, R.id.lv_wuliaoList, "field 'lv_wuliaoList'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.tv_signList = Utils.findRequiredViewAsType(source, R.id.tv_signList, "field 'tv_signList'", TextView.class);
    target.lv_signList = Utils.findRequiredViewAsType(source, R.id.lv_signList, "field 'lv_signList'", ListView4ScrollView.class);
    target.ly_bottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
    target.ly_1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly_1'", LinearLayout.class);
    // btn_sign is both a field and a click target, so the view is found once and then cast to
    // TextView for the field. The same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onViewClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_del and btn_edit get no activity field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClick'");
    viewBtnDel = view;
    // The debouncing listener drops a repeat tap that comes before it re-enables, so onViewClick
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClick'");
    viewBtnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WLDBDetailsActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_deptName = null;
    target.tv_recevieDeptName = null;
    target.tv_oddNumStr = null;
    target.tv_timeStr = null;
    target.tv_userName = null;
    target.tv_choose_num = null;
    target.tv_desc = null;
    target.lv_wuliaoList = null;
    target.ly_sign = null;
    target.tv_signList = null;
    target.lv_signList = null;
    target.ly_bottom = null;
    target.ly_1 = null;
    // btn_sign is nulled with the other fields, while its listener is removed separately through
    // viewBtnSign.
    target.btn_sign = null;

    // Detaching the listeners frees the anonymous listeners, each of which references the
    // activity.
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
  }
}
