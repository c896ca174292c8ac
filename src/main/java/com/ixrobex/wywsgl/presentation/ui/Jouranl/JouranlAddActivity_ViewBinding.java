/*
 * Looks up fourteen views in JouranlAddActivity's layout by resource ID and stores each one in a
 * field of the activity, then sets those same fields back to null on unbind. The constructor runs
 * once, after the screen's content is in place. unbind is the only teardown step, and it may run
 * only once for each binding.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class JouranlAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private JouranlAddActivity target;

  /**
   * Searches the window's whole decor view, so the activity's content view must already be set or
   * every lookup below fails.
   */
  public JouranlAddActivity_ViewBinding(JouranlAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JouranlAddActivity_ViewBinding(JouranlAddActivity target, View source) {
    this.target = target;

    // Each lookup needs the ID to exist under source and the view to be of the given class.
    // Otherwise the library throws, and its message includes the quoted field name.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ly_img = Utils.findRequiredViewAsType(source, R.id.ly_img, "field 'ly_img'", LinearLayout.class);
    target.btn_pho = Utils.findRequiredViewAsType(source, R.id.btn_pho, "field 'btn_pho'", ImageView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ly_gps = Utils.findRequiredViewAsType(source, R.id.ly_gps, "field 'ly_gps'", LinearLayout.class);
    target.tv_name_addr = Utils.findRequiredViewAsType(source, R.id.tv_name_addr, "field 'tv_name_addr'", TextView.class);
    target.btn_address = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btn_address'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.list_send = Utils.findRequiredViewAsType(source, R.id.list_send, "field 'list_send'", MyGridView.class);
    target.btn_choose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btn_choose'", LinearLayout.class);
    target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    JouranlAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a second call hits the check above and throws rather than
    // clearing again.
    this.target = null;

    // Dropping these references stops the activity from holding its view tree, and any code that
    // reads these fields afterwards gets null.
    target.recycler = null;
    target.ly_img = null;
    target.btn_pho = null;
    target.gv_photo = null;
    target.ly_gps = null;
    target.tv_name_addr = null;
    target.btn_address = null;
    target.tv_address = null;
    target.btn_del = null;
    target.btn_add = null;
    target.list_send = null;
    target.btn_choose = null;
    target.img_choose = null;
    target.btn_sure = null;
  }
}
