/*
 * Looks up the six views that a CostProfitBinder.ViewHolder needs in its row view and stores them
 * on the holder's fields, then sets them back to null on unbind. The constructor runs inside the
 * holder's constructor, before bindData, which uses every field set here.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class CostProfitBinder$ViewHolder_ViewBinding implements Unbinder {
  private CostProfitBinder.ViewHolder target;

  public CostProfitBinder$ViewHolder_ViewBinding(CostProfitBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the found view is not of the
    // given class, so a layout change fails when the row is created.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.tousu_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_billingAmount = Utils.findRequiredViewAsType(source, R.id.tv_billingAmount, "field 'tv_billingAmount'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
    target.tv_profitRate = Utils.findRequiredViewAsType(source, R.id.tv_profitRate, "field 'tv_profitRate'", TextView.class);
  }

  @Override
  public void unbind() {
    CostProfitBinder.ViewHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_deptName = null;
    target.tv_billingAmount = null;
    target.tv_cost = null;
    target.tv_profit = null;
    target.tv_profitRate = null;
  }
}
