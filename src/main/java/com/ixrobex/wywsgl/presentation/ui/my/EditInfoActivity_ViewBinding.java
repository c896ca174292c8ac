/*
 * Connects EditInfoActivity's view fields to views found under a source view, which defaults to
 * the activity window's decor view, and routes btn_save clicks to onViewClick. unbind clears those
 * fields and the click listener, and it can succeed only once per binding.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * Kept so unbind can detach the listener from the save button.
   */
  private View view2131231032;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // error names the field.
    target.linear_edit1 = Utils.findRequiredViewAsType(source, R.id.linear_edit1, "field 'linear_edit1'", LinearLayout.class);
    target.linear_edit2 = Utils.findRequiredViewAsType(source, R.id.linear_edit2, "field 'linear_edit2'", LinearLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirm_password = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirm_password'", EditText.class);
    target.infoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'infoEdit'", EditText.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131231032 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on save does not call
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_edit1 = null;
    target.linear_edit2 = null;
    target.password = null;
    target.confirm_password = null;
    target.infoEdit = null;
    target.prompt = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
  }
}
