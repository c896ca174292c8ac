/*
 * Connects the fields of a UserBatchActivity to views in its layout and routes two buttons' clicks
 * to its onViewClick method. The constructor looks up every view by id through ButterKnife's
 * Utils, which fails at once if a required view is missing or has the wrong type, and assigns each
 * result to the activity field. The two clickable views are also kept here so unbind can detach
 * their listeners. unbind may be called only once, and afterwards the activity's bound fields are
 * null.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class UserBatchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private UserBatchActivity target;

  /**
   * The re-choose button, kept so unbind can remove its click listener.
   */
  private View view7f0800bf;

  /**
   * The go button has no activity field, so this is the only reference to it held here.
   */
  private View view7f0800e5;

  public UserBatchActivity_ViewBinding(UserBatchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserBatchActivity_ViewBinding(final UserBatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description used in the error message when the view is absent, e.g.
    // "field 'user_sum'".
    target.user_sum = Utils.findRequiredViewAsType(source, R.id.user_sum, "field 'user_sum'", TextView.class);
    // Found as a plain View first, so the same object can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_choose_again, "field 'btn_choose_again' and method 'onViewClick'");
    target.btn_choose_again = Utils.castView(view, R.id.btn_choose_again, "field 'btn_choose_again'", TextView.class);
    view7f0800bf = view;
    // DebouncingOnClickListener ignores a click that comes before the one just handled has been
    // re-enabled on the main thread, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClick receives whichever of the two buttons
        // fired.
        target.onViewClick(p0);
      }
    });
    target.gridview_user = Utils.findRequiredViewAsType(source, R.id.gridview_user, "field 'gridview_user'", MyGridView.class);
    target.tv_no_personnel = Utils.findRequiredViewAsType(source, R.id.tv_no_personnel, "field 'tv_no_personnel'", TextView.class);
    // The lookups from here fill six groups of the same shape: an outer layout, a clickable
    // layout, and two text views for time and description.
    target.ly_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jiaban, "field 'ly_jiaban'", LinearLayout.class);
    target.btn_ly_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jiaban, "field 'btn_ly_jiaban'", LinearLayout.class);
    target.tv_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_time, "field 'tv_jiaban_time'", TextView.class);
    target.tv_jiaban_description = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_description, "field 'tv_jiaban_description'", TextView.class);
    target.ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jia_jiaban, "field 'ly_jia_jiaban'", LinearLayout.class);
    target.btn_ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jia_jiaban, "field 'btn_ly_jia_jiaban'", LinearLayout.class);
    target.tv_jia_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_time, "field 'tv_jia_jiaban_time'", TextView.class);
    target.tv_jia_jiaban_description = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_description, "field 'tv_jia_jiaban_description'", TextView.class);
    target.ly_qingjia = Utils.findRequiredViewAsType(source, R.id.ly_qingjia, "field 'ly_qingjia'", LinearLayout.class);
    target.btn_ly_qingjia = Utils.findRequiredViewAsType(source, R.id.btn_ly_qingjia, "field 'btn_ly_qingjia'", LinearLayout.class);
    target.tv_qingjia_time = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_time, "field 'tv_qingjia_time'", TextView.class);
    target.tv_qingjia_description = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_description, "field 'tv_qingjia_description'", TextView.class);
    target.ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.ly_kuanggong, "field 'ly_kuanggong'", LinearLayout.class);
    target.btn_ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.btn_ly_kuanggong, "field 'btn_ly_kuanggong'", LinearLayout.class);
    target.tv_kuanggong_time = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_time, "field 'tv_kuanggong_time'", TextView.class);
    target.tv_kuanggong_description = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_description, "field 'tv_kuanggong_description'", TextView.class);
    target.ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.ly_tiaoxiu, "field 'ly_tiaoxiu'", LinearLayout.class);
    target.btn_ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.btn_ly_tiaoxiu, "field 'btn_ly_tiaoxiu'", LinearLayout.class);
    target.tv_tiaoxiu_time = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_time, "field 'tv_tiaoxiu_time'", TextView.class);
    target.tv_tiaoxiu_description = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_description, "field 'tv_tiaoxiu_description'", TextView.class);
    target.ly_dinggang = Utils.findRequiredViewAsType(source, R.id.ly_dinggang, "field 'ly_dinggang'", LinearLayout.class);
    target.btn_ly_dinggang = Utils.findRequiredViewAsType(source, R.id.btn_ly_dinggang, "field 'btn_ly_dinggang'", LinearLayout.class);
    target.tv_dinggang_time = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_time, "field 'tv_dinggang_time'", TextView.class);
    target.tv_dinggang_description = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_description, "field 'tv_dinggang_description'", TextView.class);
    // The description names only the method, because no activity field takes this view.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClick'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBatchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any later call.
    this.target = null;

    // After this, any activity code that touches these fields gets a NullPointerException.
    target.user_sum = null;
    target.btn_choose_again = null;
    target.gridview_user = null;
    target.tv_no_personnel = null;
    target.ly_jiaban = null;
    target.btn_ly_jiaban = null;
    target.tv_jiaban_time = null;
    target.tv_jiaban_description = null;
    target.ly_jia_jiaban = null;
    target.btn_ly_jia_jiaban = null;
    target.tv_jia_jiaban_time = null;
    target.tv_jia_jiaban_description = null;
    target.ly_qingjia = null;
    target.btn_ly_qingjia = null;
    target.tv_qingjia_time = null;
    target.tv_qingjia_description = null;
    target.ly_kuanggong = null;
    target.btn_ly_kuanggong = null;
    target.tv_kuanggong_time = null;
    target.tv_kuanggong_description = null;
    target.ly_tiaoxiu = null;
    target.btn_ly_tiaoxiu = null;
    target.tv_tiaoxiu_time = null;
    target.tv_tiaoxiu_description = null;
    target.ly_dinggang = null;
    target.btn_ly_dinggang = null;
    target.tv_dinggang_time = null;
    target.tv_dinggang_description = null;

    // The listeners hold the activity through target, so they are removed before the view
    // references are dropped.
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
  }
}
