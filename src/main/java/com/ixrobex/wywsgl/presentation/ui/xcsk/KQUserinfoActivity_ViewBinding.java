/*
 * Looks up eleven views of KQUserinfoActivity by id inside a root view and stores them in the
 * activity's fields. No listeners are attached here; the activity sets its own click handlers.
 * unbind() nulls those fields once and throws if it is called again.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class KQUserinfoActivity_ViewBinding implements Unbinder {
  private KQUserinfoActivity target;

  @UiThread
  public KQUserinfoActivity_ViewBinding(KQUserinfoActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KQUserinfoActivity_ViewBinding(KQUserinfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so one absent view
    // aborts binding.
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_joinDate = Utils.findRequiredViewAsType(source, R.id.tv_joinDate, "field 'tv_joinDate'", TextView.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.img_personalImg = Utils.findRequiredViewAsType(source, R.id.img_personalImg, "field 'img_personalImg'", ImageView.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView.class);
    target.ly_daka_pho = Utils.findRequiredViewAsType(source, R.id.ly_daka_pho, "field 'ly_daka_pho'", TextView.class);
    target.gv_daka = Utils.findRequiredViewAsType(source, R.id.gv_daka, "field 'gv_daka'", MyGridView.class);
    target.dialog_ly_img = Utils.findRequiredViewAsType(source, R.id.dialog_ly_img, "field 'dialog_ly_img'", LinearLayout.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    target.dialog_img = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'dialog_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KQUserinfoActivity target = this.target;
    // This guard makes a repeated unbind() fail loudly, and clearing the target right after it
    // ensures the guard triggers on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.tv_realName = null;
    target.tv_joinDate = null;
    target.tv_gwName = null;
    target.img_personalImg = null;
    target.imgListview = null;
    target.ly_daka_pho = null;
    target.gv_daka = null;
    target.dialog_ly_img = null;
    target.btn_del = null;
    target.dialog_img = null;
  }
}
