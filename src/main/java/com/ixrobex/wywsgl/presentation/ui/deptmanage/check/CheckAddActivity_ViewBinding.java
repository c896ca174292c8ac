/*
 * Connects CheckAddActivity's view fields and click handlers to a view tree and clears them on
 * unbind. The constructor finds each id with required lookups, which throw if the view is missing
 * or of the wrong type, and fills the ten fields. It routes btn_choose and btn_save to onViewClick
 * through debouncing listeners and keeps both views so unbind can detach those listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class CheckAddActivity_ViewBinding implements Unbinder {
  private CheckAddActivity target;

  private View viewBtnChoose;

  private View viewBtnSave;

  /**
   * Uses the window's decor view as the root for lookups.
   */
  public CheckAddActivity_ViewBinding(CheckAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAddActivity_ViewBinding(final CheckAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.tv_maxScore = Utils.findRequiredViewAsType(source, R.id.tv_maxScore, "field 'tv_maxScore'", TextView.class);
    target.tv_minScore = Utils.findRequiredViewAsType(source, R.id.tv_minScore, "field 'tv_minScore'", TextView.class);
    target.ed_score = Utils.findRequiredViewAsType(source, R.id.ed_score, "field 'ed_score'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.btn_normal = Utils.findRequiredViewAsType(source, R.id.btn_normal, "field 'btn_normal'", LinearLayout.class);
    target.lv_normal = Utils.findRequiredViewAsType(source, R.id.lv_normal, "field 'lv_normal'", ListView4ScrollView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
    // The description string only labels the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClick'");
    viewBtnChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
    CheckAddActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.tv_maxScore = null;
    target.tv_minScore = null;
    target.ed_score = null;
    target.gv_photo = null;
    target.btn_normal = null;
    target.lv_normal = null;
    target.ed_desc = null;
    target.tv_xing = null;

    // Removes the click listeners so the buttons stop calling into the activity.
    viewBtnChoose.setOnClickListener(null);
    viewBtnChoose = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
