/*
 * Connects WlPanDianBinder.ViewHolder's six view fields to an inflated item layout for
 * ButterKnife.bind, and detaches them again in unbind, which may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlPanDianBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private WlPanDianBinder.ViewHolder target;

  @UiThread
  public WlPanDianBinder$ViewHolder_ViewBinding(WlPanDianBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if any of these ids is missing from source or belongs to a
    // different view class, so the layout must provide all six.
    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    WlPanDianBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the binding counts as released even though the holder
    // object still exists.
    this.target = null;

    target.btn_base = null;
    target.tv_time = null;
    target.tv_status = null;
    target.tv_oddNum = null;
    target.tv_create_time = null;
    target.tv_name = null;
  }
}
