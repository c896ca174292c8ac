package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class JouranlSearchActivity_ViewBinding implements Unbinder {
  private JouranlSearchActivity target;

  public JouranlSearchActivity_ViewBinding(JouranlSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JouranlSearchActivity_ViewBinding(JouranlSearchActivity target, View source) {
    this.target = target;

    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.list_type = Utils.findRequiredViewAsType(source, R.id.list_type, "field 'list_type'", MyGridView.class);
    target.tv_roleType = Utils.findRequiredViewAsType(source, R.id.tv_roleType, "field 'tv_roleType'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.list_send = Utils.findRequiredViewAsType(source, R.id.list_send, "field 'list_send'", MyGridView.class);
    target.btn_time_start = Utils.findRequiredViewAsType(source, R.id.btn_time_start, "field 'btn_time_start'", TextView.class);
    target.btn_time_end = Utils.findRequiredViewAsType(source, R.id.btn_time_end, "field 'btn_time_end'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    JouranlSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.list_type = null;
    target.tv_roleType = null;
    target.btn_add = null;
    target.list_send = null;
    target.btn_time_start = null;
    target.btn_time_end = null;
    target.img_status = null;
    target.btn_cancel = null;
    target.btn_sure = null;
  }
}
