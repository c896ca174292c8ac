/*
 * Binds NormalDetailActivity's lv_content from a source view, defaulting to the window's decor
 * view. unbind nulls the field and throws if called twice.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class NormalDetailActivity_ViewBinding implements Unbinder {
  private NormalDetailActivity target;

  public NormalDetailActivity_ViewBinding(NormalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalDetailActivity_ViewBinding(NormalDetailActivity target, View source) {
    this.target = target;

    // Throws if lv_content is missing or not a ListView.
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
  }

  @Override
  public void unbind() {
    NormalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
  }
}
