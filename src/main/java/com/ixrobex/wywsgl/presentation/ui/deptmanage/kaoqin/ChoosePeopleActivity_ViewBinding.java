/*
 * Butter Knife binding for ChoosePeopleActivity. The constructor looks up the select-all control,
 * the list and the confirm button by ID, stores them in the activity's fields and routes both
 * clicks to onViewClick, and unbind reverses this. The two click views are kept here so that their
 * listeners can be removed later.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class ChoosePeopleActivity_ViewBinding implements Unbinder {
  private ChoosePeopleActivity target;

  private View btnChooseAllView;
  private View btnGoView;

  public ChoosePeopleActivity_ViewBinding(ChoosePeopleActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePeopleActivity_ViewBinding(final ChoosePeopleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_choose_all, "field 'btn_choose_all' and method 'onViewClick'");
    target.btn_choose_all = Utils.castView(view, R.id.btn_choose_all, "field 'btn_choose_all'", TextView.class);
    btnChooseAllView = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous click has
    // been handled and clicks are re-enabled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.people_listview = Utils.findRequiredViewAsType(source, R.id.people_listview, "field 'people_listview'", ListView4ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClick'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePeopleActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_choose_all = null;
    target.people_listview = null;
    target.btn_go = null;

    btnChooseAllView.setOnClickListener(null);
    btnChooseAllView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
