/*
 * Wires FragmentOne's view fields and click handling to an inflated layout, in the form Butter
 * Knife expects for an Unbinder. The constructor finds each required view by id in source, casts
 * it and stores it on the target. For five clickable views it also keeps its own reference and
 * attaches a debouncing listener that forwards the click to target.onViewClick. unbind() may run
 * only once after construction: it nulls the target's view fields and detaches the five listeners,
 * so the fragment and the views can be released when the view is torn down.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class FragmentOne_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private FragmentOne target;

  /**
   * Kept only so unbind can remove the listener; the four view fields below serve the same purpose
   * for their buttons.
   */
  private View viewDialogDept;

  private View viewBtnSet;

  private View viewBtnMessage;

  private View viewBtnDept;

  private View viewBirthdayBtnClose;

  public FragmentOne_ViewBinding(final FragmentOne target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is of another type, and the
    // quoted text names the field in that error, so a layout mismatch fails here at bind time
    // rather than on first use.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.f_1_img_head, "field 'mHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.f_1_tv_name, "field 'mTvName'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.f_1_tv_role, "field 'mTvRole'", TextView.class);
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTvMessageCount'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mImgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'mImgDown'", ImageView.class);
    target.tv_dept_manage = Utils.findRequiredViewAsType(source, R.id.tv_dept_manage, "field 'tv_dept_manage'", TextView.class);
    target.mGV = Utils.findRequiredViewAsType(source, R.id.f_1_gv, "field 'mGV'", MyGridView.class);
    target.tv_oa = Utils.findRequiredViewAsType(source, R.id.tv_oa, "field 'tv_oa'", TextView.class);
    target.mGV2 = Utils.findRequiredViewAsType(source, R.id.f_1_gv_2, "field 'mGV2'", MyGridView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
    target.mGV3 = Utils.findRequiredViewAsType(source, R.id.f_1_gv_3, "field 'mGV3'", MyGridView.class);
    // mDialogDept is both a field and a click target, so it is found untyped first, kept for
    // unbinding, and then cast; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.dialog_ry_maindept, "field 'mDialogDept' and method 'onViewClick'");
    target.mDialogDept = Utils.castView(view, R.id.dialog_ry_maindept, "field 'mDialogDept'", LinearLayout.class);
    viewDialogDept = view;
    // The debouncing wrapper ignores further clicks until the main thread has handled the current
    // one, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method and pass the clicked view, so the handler can
        // tell the sources apart.
        target.onViewClick(v);
      }
    });
    target.mDialogLvDept = Utils.findRequiredViewAsType(source, R.id.dept_lv, "field 'mDialogLvDept'", ListView.class);
    target.dialog_ry_birthday = Utils.findRequiredViewAsType(source, R.id.dialog_ry_birthday, "field 'dialog_ry_birthday'", LinearLayout.class);
    target.birthday_tv_name = Utils.findRequiredViewAsType(source, R.id.birthday_tv_name, "field 'birthday_tv_name'", TextView.class);
    target.birthday_tv_tips = Utils.findRequiredViewAsType(source, R.id.birthday_tv_tips, "field 'birthday_tv_tips'", TextView.class);
    target.birthday_tv_companyName = Utils.findRequiredViewAsType(source, R.id.birthday_tv_companyName, "field 'birthday_tv_companyName'", TextView.class);
    target.birthday_tv_dateStr = Utils.findRequiredViewAsType(source, R.id.birthday_tv_dateStr, "field 'birthday_tv_dateStr'", TextView.class);
    target.dialog_yinsi = Utils.findRequiredViewAsType(source, R.id.dialog_yinsi, "field 'dialog_yinsi'", LinearLayout.class);
    target.btn_hide = Utils.findRequiredViewAsType(source, R.id.btn_hide, "field 'btn_hide'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_gree = Utils.findRequiredViewAsType(source, R.id.btn_gree, "field 'btn_gree'", TextView.class);
    // These buttons are click targets only, not fields of the fragment, so only the local
    // reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClick'");
    viewBtnSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClick'");
    viewBtnMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dept, "method 'onViewClick'");
    viewBtnDept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_btn_close, "method 'onViewClick'");
    viewBirthdayBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentOne target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its layout without holding on to the old
    // views.
    target.mHead = null;
    target.mTvName = null;
    target.mTvRole = null;
    target.mTvMessageCount = null;
    target.mTvDeptName = null;
    target.mImgDown = null;
    target.tv_dept_manage = null;
    target.mGV = null;
    target.tv_oa = null;
    target.mGV2 = null;
    target.tv_set = null;
    target.mGV3 = null;
    target.mDialogDept = null;
    target.mDialogLvDept = null;
    target.dialog_ry_birthday = null;
    target.birthday_tv_name = null;
    target.birthday_tv_tips = null;
    target.birthday_tv_companyName = null;
    target.birthday_tv_dateStr = null;
    target.dialog_yinsi = null;
    target.btn_hide = null;
    target.btn_cancel = null;
    target.btn_gree = null;

    // Listeners are detached before the references are dropped; each anonymous listener captures
    // target, so a listener left attached would keep the fragment reachable from the view.
    viewDialogDept.setOnClickListener(null);
    viewDialogDept = null;
    viewBtnSet.setOnClickListener(null);
    viewBtnSet = null;
    viewBtnMessage.setOnClickListener(null);
    viewBtnMessage = null;
    viewBtnDept.setOnClickListener(null);
    viewBtnDept = null;
    viewBirthdayBtnClose.setOnClickListener(null);
    viewBirthdayBtnClose = null;
  }
}
