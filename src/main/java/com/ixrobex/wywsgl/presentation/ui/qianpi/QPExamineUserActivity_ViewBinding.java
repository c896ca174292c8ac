/*
 * Fills the activity's view fields from a root view and attaches click listeners when constructed;
 * unbind reverses both, clearing the fields and detaching the listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

/**
 * Binds QPExamineUserActivity's views. Both ed_keyword and btn_save route their clicks to
 * onViewClick. unbind() may run only once.
 */
public class QPExamineUserActivity_ViewBinding implements Unbinder {
  private QPExamineUserActivity target;

  /**
   * Kept so unbind can detach the listener that the constructor sets on the keyword field.
   */
  private View viewEdKeyword;

  private View viewBtnSave;

  public QPExamineUserActivity_ViewBinding(QPExamineUserActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public QPExamineUserActivity_ViewBinding(final QPExamineUserActivity target, View source) {
    this.target = target;

    target.gv_choose_user = Utils.findRequiredViewAsType(source, R.id.gv_choose_user, "field 'gv_choose_user'", GridView.class);
    View view;
    // One lookup serves both the field and the click target; the view is then cast to EditText.
    view = Utils.findRequiredView(source, R.id.ed_keyword, "field 'ed_keyword' and method 'onViewClick'");
    target.ed_keyword = Utils.castView(view, R.id.ed_keyword, "field 'ed_keyword'", EditText.class);
    viewEdKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_user = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lv_user'", ListView4ScrollView.class);
    // The save button gets no field, only a listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QPExamineUserActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_choose_user = null;
    target.ed_keyword = null;
    target.lv_user = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewEdKeyword.setOnClickListener(null);
    viewEdKeyword = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
