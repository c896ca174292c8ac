/*
 * Connects TrainSignEditActivity to its layout. The constructor looks up each required view,
 * assigns the field views to the activity and attaches a debounced click handler to the type name,
 * delete and save views. All three handlers route to the activity's onViewClick. The clickable
 * views are also kept here so unbind can detach their listeners, and calling unbind twice throws.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class TrainSignEditActivity_ViewBinding implements Unbinder {
  private TrainSignEditActivity target;

  /**
   * Kept for unbind. The save button has no activity field, so saveView is its only reference.
   */
  private View typeNameView;

  private View delView;

  private View saveView;

  @UiThread
  public TrainSignEditActivity_ViewBinding(TrainSignEditActivity target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSignEditActivity_ViewBinding(final TrainSignEditActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_dateQuery = Utils.findRequiredViewAsType(source, R.id.tv_dateQuery, "field 'tv_dateQuery'", TextView.class);
    // findRequiredView throws if the id is missing, and castView then checks the view's type for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'onViewClick'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    typeNameView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_factSum = Utils.findRequiredViewAsType(source, R.id.ed_factSum, "field 'ed_factSum'", EditText.class);
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSignEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_dateQuery = null;
    target.tv_type_name = null;
    target.ed_factSum = null;
    target.ed_descriptions = null;
    target.btn_del = null;
    target.mGvPho = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous handlers.
    typeNameView.setOnClickListener(null);
    typeNameView = null;
    delView.setOnClickListener(null);
    delView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
