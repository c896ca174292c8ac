/*
 * Connects KaoqinAddActivity's annotated fields to views found under a root view, and routes four
 * clicks to its onViewClick, using Butter Knife's lookup helpers. The constructor looks up every
 * field and listener view once, and unbind later clears them, so each instance is used as one bind
 * followed by exactly one unbind. Each required lookup throws an exception naming the field when
 * the id is absent or the view has another class, so the layout and the fields must stay in step.
 * Field references live on the activity, while the four click views are also kept here so their
 * listeners can be removed.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;

public class KaoqinAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  private KaoqinAddActivity target;

  /**
   * Held only so unbind can detach the click listener; the same view is also stored in the
   * activity's tv_shiftName field.
   */
  private View viewTvShiftName;

  /**
   * Like viewTvShiftName, this field and the next two are kept only for unbind; they are not
   * stored on the activity, since only a click is bound for them.
   */
  private View viewBtnStaffSave;

  private View viewBtnChooseUser;

  private View viewBtnBatchRegister;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or each required lookup will fail.
   */
  public KaoqinAddActivity_ViewBinding(KaoqinAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinAddActivity_ViewBinding(final KaoqinAddActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message thrown when the view is missing or has the
    // wrong class.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_datrStr = Utils.findRequiredViewAsType(source, R.id.tv_datrStr, "field 'tv_datrStr'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_shiftName is found once, then cast into the field and also given a click listener, so
    // both uses share one view.
    view = Utils.findRequiredView(source, R.id.tv_shiftName, "field 'tv_shiftName' and method 'onViewClick'");
    target.tv_shiftName = Utils.castView(view, R.id.tv_shiftName, "field 'tv_shiftName'", TextView.class);
    viewTvShiftName = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same onViewClick, which must tell the four sources apart
        // by view id.
        target.onViewClick(p0);
      }
    });
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv_32'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv_34'", TextView.class);
    target.tv_35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv_35'", TextView.class);
    target.tv_36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv_36'", TextView.class);
    target.tv_37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv_37'", TextView.class);
    target.tv_38 = Utils.findRequiredViewAsType(source, R.id.tv_38, "field 'tv_38'", TextView.class);
    target.tv_39 = Utils.findRequiredViewAsType(source, R.id.tv_39, "field 'tv_39'", TextView.class);
    target.tv_40 = Utils.findRequiredViewAsType(source, R.id.tv_40, "field 'tv_40'", TextView.class);
    target.tv_41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv_41'", TextView.class);
    // The xian views are bound as plain View with no class check, since no cast is requested.
    target.xian31 = Utils.findRequiredView(source, R.id.xian31, "field 'xian31'");
    target.xian32 = Utils.findRequiredView(source, R.id.xian32, "field 'xian32'");
    target.xian33 = Utils.findRequiredView(source, R.id.xian33, "field 'xian33'");
    target.xian34 = Utils.findRequiredView(source, R.id.xian34, "field 'xian34'");
    target.xian35 = Utils.findRequiredView(source, R.id.xian35, "field 'xian35'");
    target.xian36 = Utils.findRequiredView(source, R.id.xian36, "field 'xian36'");
    target.xian37 = Utils.findRequiredView(source, R.id.xian37, "field 'xian37'");
    target.xian38 = Utils.findRequiredView(source, R.id.xian38, "field 'xian38'");
    target.xian39 = Utils.findRequiredView(source, R.id.xian39, "field 'xian39'");
    target.xian40 = Utils.findRequiredView(source, R.id.xian40, "field 'xian40'");
    target.xian41 = Utils.findRequiredView(source, R.id.xian41, "field 'xian41'");
    target.dialog_daka = Utils.findRequiredViewAsType(source, R.id.dialog_daka, "field 'dialog_daka'", RelativeLayout.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", ImageView.class);
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", ListView4ScrollView.class);
    target.dialog_chidao = Utils.findRequiredViewAsType(source, R.id.dialog_chidao, "field 'dialog_chidao'", RelativeLayout.class);
    target.tv_nametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tv_nametype'", TextView.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    target.btn_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_quxiao, "field 'btn_quxiao'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    // Only the view is looked up here; no field receives it, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    viewBtnStaffSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_user, "method 'onViewClick'");
    viewBtnChooseUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batch_register, "method 'onViewClick'");
    viewBtnBatchRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be nulled before the rest runs; a second unbind
    // then throws at once instead of nulling the fields twice.
    KaoqinAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_datrStr = null;
    target.tv_name = null;
    target.tv_shiftName = null;
    target.mLeft = null;
    target.mData = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.tv_31 = null;
    target.tv_32 = null;
    target.tv_33 = null;
    target.tv_34 = null;
    target.tv_35 = null;
    target.tv_36 = null;
    target.tv_37 = null;
    target.tv_38 = null;
    target.tv_39 = null;
    target.tv_40 = null;
    target.tv_41 = null;
    target.xian31 = null;
    target.xian32 = null;
    target.xian33 = null;
    target.xian34 = null;
    target.xian35 = null;
    target.xian36 = null;
    target.xian37 = null;
    target.xian38 = null;
    target.xian39 = null;
    target.xian40 = null;
    target.xian41 = null;
    target.dialog_daka = null;
    target.btn_cancel = null;
    target.dialog_content = null;
    target.dialog_chidao = null;
    target.tv_nametype = null;
    target.ed_minute = null;
    target.btn_quxiao = null;
    target.btn_sure = null;

    // Listeners are removed from the stored click views so a late click cannot call onViewClick on
    // an activity whose fields are already null.
    viewTvShiftName.setOnClickListener(null);
    viewTvShiftName = null;
    viewBtnStaffSave.setOnClickListener(null);
    viewBtnStaffSave = null;
    viewBtnChooseUser.setOnClickListener(null);
    viewBtnChooseUser = null;
    viewBtnBatchRegister.setOnClickListener(null);
    viewBtnBatchRegister = null;
  }
}
