/*
 * Binds KaoqinjiActivity's RecyclerView and empty-state layout to their ids and sets them back to
 * null on unbind. The one-argument constructor searches the activity's window.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class KaoqinjiActivity_ViewBinding implements Unbinder {
  private KaoqinjiActivity target;

  @UiThread
  public KaoqinjiActivity_ViewBinding(KaoqinjiActivity target) {
    // Uses the window's whole view tree as the search root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinjiActivity_ViewBinding(KaoqinjiActivity target, View source) {
    this.target = target;

    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoqinjiActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.mNoData = null;
  }
}
