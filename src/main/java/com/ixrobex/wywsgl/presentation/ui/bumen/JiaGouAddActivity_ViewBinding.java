/*
 * Binds JiaGouAddActivity's name input, images, superior container and list to its fields, and
 * sends clicks on btn_superior, btn_top and btn_save to onViewClick. It keeps those three views so
 * that unbind can remove their listeners and null the fields.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class JiaGouAddActivity_ViewBinding implements Unbinder {
  private JiaGouAddActivity target;

  private View view7f080150;

  private View view7f080159;

  private View view7f080138;

  public JiaGouAddActivity_ViewBinding(JiaGouAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; a missing view or one of the wrong type throws,
   * quoting the description string.
   */
  public JiaGouAddActivity_ViewBinding(final JiaGouAddActivity target, View source) {
    this.target = target;

    View view;
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", ClearEditText.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    // btn_superior is both a field and a click target, so it is looked up once, cast to
    // LinearLayout, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_superior, "field 'btn_superior' and method 'onViewClick'");
    target.btn_superior = Utils.castView(view, R.id.btn_superior, "field 'btn_superior'", LinearLayout.class);
    view7f080150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_superior = Utils.findRequiredViewAsType(source, R.id.img_superior, "field 'img_superior'", ImageView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // btn_top and btn_save are bound only for clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'onViewClick'");
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaGouAddActivity target = this.target;
    // Calling unbind again after target has been cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.img_top = null;
    target.btn_superior = null;
    target.img_superior = null;
    target.lv_data = null;

    // Clearing each listener releases the activity reference that the listener object holds.
    view7f080150.setOnClickListener(null);
    view7f080150 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
