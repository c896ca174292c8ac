/*
 * Binds the eight widget fields of a QGMainBinder.ViewHolder to views found by id inside a row
 * view, and clears them again on unbind. The constructor must run before the holder's fields are
 * used, and unbind may be called only once per binding object.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class QGMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private QGMainBinder.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is absent from the source view
   * or the view cannot be cast to the given class. The quoted field name is only used in that
   * error message.
   */
  public QGMainBinder$ViewHolder_ViewBinding(QGMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_haveSum = Utils.findRequiredViewAsType(source, R.id.tv_haveSum, "field 'tv_haveSum'", TextView.class);
    target.tv_pirce = Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'tv_pirce'", TextView.class);
    target.img_jian = Utils.findRequiredViewAsType(source, R.id.img_jian, "field 'img_jian'", ImageView.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.img_jia = Utils.findRequiredViewAsType(source, R.id.img_jia, "field 'img_jia'", ImageView.class);
  }

  @Override
  public void unbind() {
    QGMainBinder.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_base = null;
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_haveSum = null;
    target.tv_pirce = null;
    target.img_jian = null;
    target.tv_sum = null;
    target.img_jia = null;
  }
}
