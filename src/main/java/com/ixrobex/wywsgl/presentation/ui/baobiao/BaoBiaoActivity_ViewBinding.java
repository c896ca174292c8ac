/*
 * Connects a BaoBiaoActivity to its layout by looking up each required view by id, storing it in
 * the activity's fields, and routing clicks on three buttons to the activity's onViewClick. The
 * constructor does all the lookups and listener setup in one pass. unbind reverses it: it nulls
 * the activity's view fields and detaches the listeners. The shared state is the target plus the
 * three clickable views kept only so unbind can reach them. unbind may run once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.baobiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

public class BaoBiaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private BaoBiaoActivity target;

  /**
   * This and the next two fields keep the clickable views for btn_sign, btn_share and btn_month,
   * so unbind can detach their listeners even though btn_share and btn_month have no field on the
   * activity.
   */
  private View view7f080145;

  private View view7f080141;

  private View view7f080114;

  /**
   * Searches the activity's whole window from its decor view, so the content layout must already
   * be set. Otherwise the required lookups below throw.
   */
  public BaoBiaoActivity_ViewBinding(BaoBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaoBiaoActivity_ViewBinding(final BaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the given class. The description string names the field or method in that message.
    target.img_iconUrl = Utils.findRequiredViewAsType(source, R.id.img_iconUrl, "field 'img_iconUrl'", CircleImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    // btn_sign is both a field and a click source, so it is found as a plain View first, cast
    // separately for the field, and the uncast reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onViewClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    view7f080145 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click is
    // re-enabled, so a fast double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onViewClick, which must tell them apart by the clicked
        // view's id.
        target.onViewClick(p0);
      }
    });
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.tv_nameStr = Utils.findRequiredViewAsType(source, R.id.tv_nameStr, "field 'tv_nameStr'", TextView.class);
    target.ly_month = Utils.findRequiredViewAsType(source, R.id.ly_month, "field 'ly_month'", LinearLayout.class);
    target.tv_planCount = Utils.findRequiredViewAsType(source, R.id.tv_planCount, "field 'tv_planCount'", TextView.class);
    target.tv_exePlanCount = Utils.findRequiredViewAsType(source, R.id.tv_exePlanCount, "field 'tv_exePlanCount'", TextView.class);
    target.tv_exePlanRate = Utils.findRequiredViewAsType(source, R.id.tv_exePlanRate, "field 'tv_exePlanRate'", TextView.class);
    target.lv_monthly = Utils.findRequiredViewAsType(source, R.id.lv_monthly, "field 'lv_monthly'", ListView4ScrollView.class);
    target.ly_jiancha1 = Utils.findRequiredViewAsType(source, R.id.ly_jiancha1, "field 'ly_jiancha1'", LinearLayout.class);
    target.lv_jiancha1 = Utils.findRequiredViewAsType(source, R.id.lv_jiancha1, "field 'lv_jiancha1'", ListView4ScrollView.class);
    target.tv_jcStr = Utils.findRequiredViewAsType(source, R.id.tv_jcStr, "field 'tv_jcStr'", TextView.class);
    target.ly_jiancha2 = Utils.findRequiredViewAsType(source, R.id.ly_jiancha2, "field 'ly_jiancha2'", LinearLayout.class);
    target.lv_jiancha2 = Utils.findRequiredViewAsType(source, R.id.lv_jiancha2, "field 'lv_jiancha2'", ListView4ScrollView.class);
    target.ly_tousu = Utils.findRequiredViewAsType(source, R.id.ly_tousu, "field 'ly_tousu'", LinearLayout.class);
    target.lv_tousu = Utils.findRequiredViewAsType(source, R.id.lv_tousu, "field 'lv_tousu'", ListView4ScrollView.class);
    target.ly_gw = Utils.findRequiredViewAsType(source, R.id.ly_gw, "field 'ly_gw'", LinearLayout.class);
    target.lv_gw = Utils.findRequiredViewAsType(source, R.id.lv_gw, "field 'lv_gw'", ListView4ScrollView.class);
    target.ly_wf = Utils.findRequiredViewAsType(source, R.id.ly_wf, "field 'ly_wf'", LinearLayout.class);
    target.lv_wf = Utils.findRequiredViewAsType(source, R.id.lv_wf, "field 'lv_wf'", ListView4ScrollView.class);
    target.ly_zy = Utils.findRequiredViewAsType(source, R.id.ly_zy, "field 'ly_zy'", LinearLayout.class);
    target.lv_zy = Utils.findRequiredViewAsType(source, R.id.lv_zy, "field 'lv_zy'", ListView4ScrollView.class);
    target.ly_cq = Utils.findRequiredViewAsType(source, R.id.ly_cq, "field 'ly_cq'", LinearLayout.class);
    target.tv_bianzhiSum = Utils.findRequiredViewAsType(source, R.id.tv_bianzhiSum, "field 'tv_bianzhiSum'", TextView.class);
    target.gv_cq = Utils.findRequiredViewAsType(source, R.id.gv_cq, "field 'gv_cq'", MyGridView.class);
    target.lv_cq = Utils.findRequiredViewAsType(source, R.id.lv_cq, "field 'lv_cq'", ListView4ScrollView.class);
    target.ly_next_month = Utils.findRequiredViewAsType(source, R.id.ly_next_month, "field 'ly_next_month'", LinearLayout.class);
    target.tv_next_monthly_sum = Utils.findRequiredViewAsType(source, R.id.tv_next_monthly_sum, "field 'tv_next_monthly_sum'", TextView.class);
    target.lv_next_month = Utils.findRequiredViewAsType(source, R.id.lv_next_month, "field 'lv_next_month'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.lv_sign = Utils.findRequiredViewAsType(source, R.id.lv_sign, "field 'lv_sign'", ListView4ScrollView.class);
    // btn_share has no field on the activity; only its listener is bound, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClick'");
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_month is bound the same way as btn_share: listener only, with the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onViewClick'");
    view7f080114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target before clearing it. A second unbind sees null and throws instead of
    // touching stale views.
    BaoBiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding. Any use of
    // these fields afterwards gets null.
    target.img_iconUrl = null;
    target.tv_company_name = null;
    target.tv_deptName = null;
    target.tv_dateShow = null;
    target.btn_sign = null;
    target.tv_companyName = null;
    target.tv_nameStr = null;
    target.ly_month = null;
    target.tv_planCount = null;
    target.tv_exePlanCount = null;
    target.tv_exePlanRate = null;
    target.lv_monthly = null;
    target.ly_jiancha1 = null;
    target.lv_jiancha1 = null;
    target.tv_jcStr = null;
    target.ly_jiancha2 = null;
    target.lv_jiancha2 = null;
    target.ly_tousu = null;
    target.lv_tousu = null;
    target.ly_gw = null;
    target.lv_gw = null;
    target.ly_wf = null;
    target.lv_wf = null;
    target.ly_zy = null;
    target.lv_zy = null;
    target.ly_cq = null;
    target.tv_bianzhiSum = null;
    target.gv_cq = null;
    target.lv_cq = null;
    target.ly_next_month = null;
    target.tv_next_monthly_sum = null;
    target.lv_next_month = null;
    target.ly_sign = null;
    target.lv_sign = null;

    // Each listener captures the target, so removing it keeps the views from referring back to the
    // activity. Nulling the stored view drops this object's own reference.
    view7f080145.setOnClickListener(null);
    view7f080145 = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
  }
}
