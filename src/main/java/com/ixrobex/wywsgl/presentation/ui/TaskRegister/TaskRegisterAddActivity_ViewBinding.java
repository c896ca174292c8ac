/*
 * Binds TaskRegisterAddActivity's annotated views: the constructor looks each id up under the
 * given root, stores it in the matching field and wires the save button to onViewClick through a
 * debouncing listener. unbind reverses this by clearing every field and detaching the button's
 * listener, and may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class TaskRegisterAddActivity_ViewBinding implements Unbinder {
  private TaskRegisterAddActivity target;

  /**
   * Holds the save button so unbind can detach its click listener.
   */
  private View view7f080138;

  public TaskRegisterAddActivity_ViewBinding(TaskRegisterAddActivity target) {
    // Uses the window's decor view as root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaskRegisterAddActivity_ViewBinding(final TaskRegisterAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once when its id is missing or of another type; the quoted field name
    // goes into that error message.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.lv_data_time = Utils.findRequiredViewAsType(source, R.id.lv_data_time, "field 'lv_data_time'", ListView4ScrollView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    target.ly_desc = Utils.findRequiredViewAsType(source, R.id.ly_desc, "field 'ly_desc'", LinearLayout.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.img_xing = Utils.findRequiredViewAsType(source, R.id.img_xing, "field 'img_xing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f080138 = view;
    // Tap handling goes through onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskRegisterAddActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.ly_record = null;
    target.lv_data_time = null;
    target.mGvPho = null;
    target.ly_desc = null;
    target.ed_desc = null;
    target.img_xing = null;

    // Detaching the listener drops its reference to the activity before the button reference is
    // released.
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
