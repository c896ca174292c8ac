/*
 * Wires a MorningMainBinder.ViewHolder to its row layout. The constructor finds each required view
 * in the source view by id, casts it to the expected widget type and stores it in the matching
 * holder field, and unbind releases those fields again. bindData writes to these fields without
 * null checks, so every lookup here must succeed first.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class MorningMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private MorningMainBinder.ViewHolder target;

  @UiThread
  public MorningMainBinder$ViewHolder_ViewBinding(MorningMainBinder.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, with the field
    // name in the message, instead of leaving a null field.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.mTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'mTimeStr'", TextView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'mTypeName'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddress'", TextView.class);
    target.mWorkSum = Utils.findRequiredViewAsType(source, R.id.tv_workSum, "field 'mWorkSum'", TextView.class);
    target.mFactSum = Utils.findRequiredViewAsType(source, R.id.tv_factSum, "field 'mFactSum'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningMainBinder.ViewHolder target = this.target;
    // A second unbind fails here. target is cleared before the fields so this binding cannot be
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.mTimeStr = null;
    target.mTypeName = null;
    target.mImgListview = null;
    target.mDesc = null;
    target.mAddress = null;
    target.mWorkSum = null;
    target.mFactSum = null;
    target.mInfo = null;
  }
}
