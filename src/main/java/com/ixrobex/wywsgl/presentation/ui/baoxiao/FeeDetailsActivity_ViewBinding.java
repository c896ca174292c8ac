/*
 * Looks up the twenty views of FeeDetailsActivity's detail screen and assigns them to the
 * activity's fields. These cover the review sections and their lists, the fold controls, the
 * header texts, the detail list and total, the photo area and the action buttons. Construction
 * must finish before the activity uses any of these fields. unbind may run only once: it drops the
 * target and nulls each field, and a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class FeeDetailsActivity_ViewBinding implements Unbinder {
  private FeeDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found, provided the activity's layout is already set.
   */
  public FeeDetailsActivity_ViewBinding(FeeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call throws if the id is absent under source or the view is not of the given class, and
   * the message names the field. list_shenhe1, list_shenhe2 and lv_details must be
   * ListView4ScrollView, and tv_pho must be a LinearLayout.
   */
  public FeeDetailsActivity_ViewBinding(FeeDetailsActivity target, View source) {
    this.target = target;

    target.ly_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_shenhe, "field 'ly_shenhe'", LinearLayout.class);
    target.list_shenhe1 = Utils.findRequiredViewAsType(source, R.id.list_shenhe1, "field 'list_shenhe1'", ListView4ScrollView.class);
    target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
    target.img_btn = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'img_btn'", ImageView.class);
    target.list_shenhe2 = Utils.findRequiredViewAsType(source, R.id.list_shenhe2, "field 'list_shenhe2'", ListView4ScrollView.class);
    target.ly_shouqi = Utils.findRequiredViewAsType(source, R.id.ly_shouqi, "field 'ly_shouqi'", LinearLayout.class);
    target.img_shouqi = Utils.findRequiredViewAsType(source, R.id.img_shouqi, "field 'img_shouqi'", ImageView.class);
    target.tv_odd_num = Utils.findRequiredViewAsType(source, R.id.tv_odd_num, "field 'tv_odd_num'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_action_real_name = Utils.findRequiredViewAsType(source, R.id.tv_action_real_name, "field 'tv_action_real_name'", TextView.class);
    target.tv_addTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_addTimeStr, "field 'tv_addTimeStr'", TextView.class);
    target.lv_details = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lv_details'", ListView4ScrollView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_pho = Utils.findRequiredViewAsType(source, R.id.tv_pho, "field 'tv_pho'", LinearLayout.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView.class);
    target.details_btn_down = Utils.findRequiredViewAsType(source, R.id.details_btn_down, "field 'details_btn_down'", LinearLayout.class);
    target.ly_shenhe_doing = Utils.findRequiredViewAsType(source, R.id.ly_shenhe_doing, "field 'ly_shenhe_doing'", LinearLayout.class);
    target.shenhe_btn_down = Utils.findRequiredViewAsType(source, R.id.shenhe_btn_down, "field 'shenhe_btn_down'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the null check
    // instead of clearing the fields again.
    this.target = null;

    target.ly_shenhe = null;
    target.list_shenhe1 = null;
    target.ly_btn = null;
    target.img_btn = null;
    target.list_shenhe2 = null;
    target.ly_shouqi = null;
    target.img_shouqi = null;
    target.tv_odd_num = null;
    target.tv_deptName = null;
    target.tv_action_real_name = null;
    target.tv_addTimeStr = null;
    target.lv_details = null;
    target.tv_all_money = null;
    target.tv_pho = null;
    target.imgListview = null;
    target.details_btn_down = null;
    target.ly_shenhe_doing = null;
    target.shenhe_btn_down = null;
    target.btn_cancel = null;
    target.btn_ok = null;
  }
}
