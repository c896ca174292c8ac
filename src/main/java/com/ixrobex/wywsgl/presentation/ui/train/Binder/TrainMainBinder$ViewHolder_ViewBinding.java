/*
 * Wires the thirteen view fields of a TrainMainBinder.ViewHolder to their views in a row, found by
 * id, and sets them all back to null on unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class TrainMainBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private TrainMainBinder.ViewHolder target;

  /**
   * Each lookup fails with an exception if the id is absent or the view has another type, and the
   * quoted field text names the failing field in that message.
   */
  public TrainMainBinder$ViewHolder_ViewBinding(TrainMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.ly_base_1 = Utils.findRequiredViewAsType(source, R.id.ly_base_1, "field 'ly_base_1'", LinearLayout.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ly_base_3_1 = Utils.findRequiredViewAsType(source, R.id.ly_base_3_1, "field 'ly_base_3_1'", LinearLayout.class);
    target.tv_name_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_3_1, "field 'tv_name_3_1'", TextView.class);
    target.tv_desc_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3_1, "field 'tv_desc_3_1'", TextView.class);
    target.tv_str_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_str_3_1, "field 'tv_str_3_1'", TextView.class);
    target.ly_base_3_2 = Utils.findRequiredViewAsType(source, R.id.ly_base_3_2, "field 'ly_base_3_2'", LinearLayout.class);
    target.tv_name_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_3_2, "field 'tv_name_3_2'", TextView.class);
    target.tv_desc_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3_2, "field 'tv_desc_3_2'", TextView.class);
    target.tv_str_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_str_3_2, "field 'tv_str_3_2'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainMainBinder.ViewHolder target = this.target;
    // A second unbind on the same object throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call takes the throw path above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ly_base_1 = null;
    target.img_type = null;
    target.tv_name = null;
    target.tv_str = null;
    target.tv_desc = null;
    target.ly_base_3_1 = null;
    target.tv_name_3_1 = null;
    target.tv_desc_3_1 = null;
    target.tv_str_3_1 = null;
    target.ly_base_3_2 = null;
    target.tv_name_3_2 = null;
    target.tv_desc_3_2 = null;
    target.tv_str_3_2 = null;
  }
}
