/*
 * Binds the order detail screen's views to the fields of a WlOrderDetailActivity and routes five
 * buttons' clicks to its onViewClick, using ButterKnife's runtime helpers. The constructor looks
 * up each view under a source root and casts it to the field's declared type. It also keeps the
 * five clickable views in private fields so their listeners can be detached later. unbind reverses
 * this: it nulls every field it set on the activity and removes the listeners, and it may run only
 * once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private WlOrderDetailActivity target;

  /**
   * The five button fields keep the views on which listeners were installed, so unbind can still
   * remove the listeners after the activity's own fields are nulled.
   */
  private View viewBtnShNo;

  private View viewBtnShYes;

  private View viewBtnCancel;

  private View viewBtnAgain;

  private View viewBtnSign;

  public WlOrderDetailActivity_ViewBinding(WlOrderDetailActivity target) {
    // Binding against the window's decor view lets any id in the activity's content be found; the
    // content must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WlOrderDetailActivity_ViewBinding(final WlOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, quoting the field name in the message, so a layout change that drops or retypes
    // a view fails at bind time rather than later as a null field.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tv_examineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examineStatus, "field 'tv_examineStatus'", TextView.class);
    target.tv_Deptname = Utils.findRequiredViewAsType(source, R.id.tv_Deptname, "field 'tv_Deptname'", TextView.class);
    target.tv_peisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tv_peisong'", TextView.class);
    target.tv_ruku = Utils.findRequiredViewAsType(source, R.id.tv_ruku, "field 'tv_ruku'", TextView.class);
    target.ly_yusuan = Utils.findRequiredViewAsType(source, R.id.ly_yusuan, "field 'ly_yusuan'", LinearLayout.class);
    target.lv_yusuanList = Utils.findRequiredViewAsType(source, R.id.lv_yusuanList, "field 'lv_yusuanList'", MyGridView.class);
    target.tv_itemSum = Utils.findRequiredViewAsType(source, R.id.tv_itemSum, "field 'tv_itemSum'", TextView.class);
    target.tv_entrySum = Utils.findRequiredViewAsType(source, R.id.tv_entrySum, "field 'tv_entrySum'", TextView.class);
    target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_orderUser = Utils.findRequiredViewAsType(source, R.id.tv_orderUser, "field 'tv_orderUser'", TextView.class);
    target.tv_orderUseMonth = Utils.findRequiredViewAsType(source, R.id.tv_orderUseMonth, "field 'tv_orderUseMonth'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_orderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tv_orderDesc'", TextView.class);
    target.ly_examine = Utils.findRequiredViewAsType(source, R.id.ly_examine, "field 'ly_examine'", LinearLayout.class);
    target.lv_examineList = Utils.findRequiredViewAsType(source, R.id.lv_examineList, "field 'lv_examineList'", ListView4ScrollView.class);
    target.ly_my_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_my_shenhe, "field 'ly_my_shenhe'", LinearLayout.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.ly_peisong = Utils.findRequiredViewAsType(source, R.id.ly_peisong, "field 'ly_peisong'", LinearLayout.class);
    target.tv_peisongList = Utils.findRequiredViewAsType(source, R.id.tv_peisongList, "field 'tv_peisongList'", TextView.class);
    target.lv_peisongList = Utils.findRequiredViewAsType(source, R.id.lv_peisongList, "field 'lv_peisongList'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.tv_signList = Utils.findRequiredViewAsType(source, R.id.tv_signList, "field 'tv_signList'", TextView.class);
    target.lv_signList = Utils.findRequiredViewAsType(source, R.id.lv_signList, "field 'lv_signList'", ListView4ScrollView.class);
    target.ly_bottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
    // Clickable views are looked up once as a plain View and then cast into the activity's field,
    // so one reference serves both the field and the listener; the description names the field and
    // onViewClick for the error message.
    view = Utils.findRequiredView(source, R.id.btn_sh_no, "field 'btn_sh_no' and method 'onViewClick'");
    target.btn_sh_no = Utils.castView(view, R.id.btn_sh_no, "field 'btn_sh_no'", TextView.class);
    viewBtnShNo = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before passing the view on; all
    // five buttons share one onViewClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sh_yes, "field 'btn_sh_yes' and method 'onViewClick'");
    target.btn_sh_yes = Utils.castView(view, R.id.btn_sh_yes, "field 'btn_sh_yes'", TextView.class);
    viewBtnShYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btn_again' and method 'onViewClick'");
    target.btn_again = Utils.castView(view, R.id.btn_again, "field 'btn_again'", TextView.class);
    viewBtnAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onViewClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing means a second unbind call hits the
    // null check and throws instead of clearing twice.
    WlOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding view references after unbinding; code
    // that touches these fields afterward sees null.
    target.scroll = null;
    target.tv_examineStatus = null;
    target.tv_Deptname = null;
    target.tv_peisong = null;
    target.tv_ruku = null;
    target.ly_yusuan = null;
    target.lv_yusuanList = null;
    target.tv_itemSum = null;
    target.tv_entrySum = null;
    target.elv_shopping_car = null;
    target.tv_orderNum = null;
    target.tv_orderTime = null;
    target.tv_orderUser = null;
    target.tv_orderUseMonth = null;
    target.tv_deptName = null;
    target.tv_orderDesc = null;
    target.ly_examine = null;
    target.lv_examineList = null;
    target.ly_my_shenhe = null;
    target.ed_desc = null;
    target.ly_peisong = null;
    target.tv_peisongList = null;
    target.lv_peisongList = null;
    target.ly_sign = null;
    target.tv_signList = null;
    target.lv_signList = null;
    target.ly_bottom = null;
    target.btn_sh_no = null;
    target.btn_sh_yes = null;
    target.btn_cancel = null;
    target.btn_again = null;
    target.btn_sign = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity through the captured target.
    viewBtnShNo.setOnClickListener(null);
    viewBtnShNo = null;
    viewBtnShYes.setOnClickListener(null);
    viewBtnShYes = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnAgain.setOnClickListener(null);
    viewBtnAgain = null;
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
