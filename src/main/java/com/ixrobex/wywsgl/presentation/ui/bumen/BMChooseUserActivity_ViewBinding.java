/*
 * Binds BMChooseUserActivity's name label, keyword box and list by id, and wires the save button
 * to the activity's onViewClick handler. unbind reverses both steps, nulling the activity's view
 * fields and detaching the click listener, and it may run only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BMChooseUserActivity_ViewBinding implements Unbinder {
  private BMChooseUserActivity target;

  /**
   * Holds the save button so unbind can detach its click listener later.
   */
  private View view7f080138;

  public BMChooseUserActivity_ViewBinding(BMChooseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BMChooseUserActivity_ViewBinding(final BMChooseUserActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The save button is only wired to a handler, not stored on the activity, so it is looked up
    // as a plain View.
    view7f080138 = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    // The debouncing listener drops a click that follows too soon after one already handled, so a
    // quick double tap reaches onViewClick once.
    view7f080138.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BMChooseUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.mEdKeyord = null;
    target.lv_data = null;

    view7f080138.setOnClickListener(null);
    view7f080138 = null;
  }
}
