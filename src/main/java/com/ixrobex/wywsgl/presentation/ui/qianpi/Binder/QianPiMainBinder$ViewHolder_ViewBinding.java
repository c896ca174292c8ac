/*
 * Connects the five views of one signing list row to the fields of QianPiMainBinder.ViewHolder
 * through ButterKnife's lookup helpers; the constructor fills the fields from the row's root view
 * and unbind clears them.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class QianPiMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private QianPiMainBinder.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another class, so the row layout must hold all five ids with matching types.
   */
  public QianPiMainBinder$ViewHolder_ViewBinding(QianPiMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.qianpi_btn_base, "field 'mBase'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.qp_tv_name, "field 'mName'", TextView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.qp_tv_month, "field 'mMonth'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.qp_tv_status, "field 'mStatus'", TextView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    QianPiMainBinder.ViewHolder target = this.target;
    // target becomes null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.mName = null;
    target.mMonth = null;
    target.mStatus = null;
    target.btn_del = null;
  }
}
