/*
 * Connects WlOrderBinder.ViewHolder's eight view fields to the views of an inflated item layout,
 * and can later detach them. ButterKnife.bind, called in the holder's constructor, creates this
 * binding, and unbind reverses it, which may happen only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlOrderBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how the binding records that
   * it has been released.
   */
  private WlOrderBinder.ViewHolder target;

  @UiThread
  public WlOrderBinder$ViewHolder_ViewBinding(WlOrderBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another class, so the row layout must contain all eight ids with these types. The quoted
    // string names the field in that error message.
    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.tv_examineStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_examineStatusStr, "field 'tv_examineStatusStr'", TextView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_useMonth = Utils.findRequiredViewAsType(source, R.id.tv_useMonth, "field 'tv_useMonth'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", ImageView.class);
    target.btn_again = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btn_again'", ImageView.class);
  }

  @Override
  public void unbind() {
    WlOrderBinder.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.tv_examineStatusStr = null;
    target.tv_oddNumStr = null;
    target.tv_useMonth = null;
    target.tv_info = null;
    target.tv_desc = null;
    target.btn_cancel = null;
    target.btn_again = null;
  }
}
