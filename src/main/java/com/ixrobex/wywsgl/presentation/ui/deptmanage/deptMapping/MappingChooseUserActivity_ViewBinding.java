/*
 * Binds the people list and the go button of MappingChooseUserActivity and routes button taps to
 * onViewClick. The button's click listener debounces, so a tap that follows another too closely is
 * ignored. btnGoView keeps a reference to the button so that unbind can detach the listener as
 * well as clear the fields.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class MappingChooseUserActivity_ViewBinding implements Unbinder {
  private MappingChooseUserActivity target;

  private View btnGoView;

  public MappingChooseUserActivity_ViewBinding(MappingChooseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MappingChooseUserActivity_ViewBinding(final MappingChooseUserActivity target,
      View source) {
    this.target = target;

    target.people_listview = Utils.findRequiredViewAsType(source, R.id.people_listview, "field 'people_listview'", ListView4ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClick'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MappingChooseUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.people_listview = null;
    target.btn_go = null;

    // Removing the listener stops a later tap from calling into an activity whose fields are
    // already null.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
