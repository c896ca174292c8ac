/*
 * Connects a TrainSignMainBinder.ViewHolder to the eight views of its item layout and later
 * releases them. The constructor looks up each view by id inside the given root and writes it into
 * the holder's package-visible field. unbind clears the same fields and can run only once per
 * instance.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class TrainSignMainBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private TrainSignMainBinder.ViewHolder target;

  @UiThread
  public TrainSignMainBinder$ViewHolder_ViewBinding(TrainSignMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only below source; if an id is absent or the view has another type,
    // ButterKnife throws an exception whose message includes the quoted field description.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.mTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'mTimeStr'", TextView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'mTypeName'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mFactSum = Utils.findRequiredViewAsType(source, R.id.tv_factSum, "field 'mFactSum'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSignMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above rather than
    // running again.
    this.target = null;

    target.mBase = null;
    target.mTimeStr = null;
    target.mTypeName = null;
    target.mImgListview = null;
    target.mDesc = null;
    target.mAddress = null;
    target.mFactSum = null;
    target.mInfo = null;
  }
}
