/*
 * Binds eight views of the activity's layout to its fields and sends clicks on the name chooser,
 * the time chooser and the save button to one onViewClick method. unbind undoes both, nulling the
 * fields and detaching the three listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class KaoqinOptionActivity_ViewBinding implements Unbinder {
  private KaoqinOptionActivity target;

  /**
   * Held so unbind can detach this view's listener; the next two fields do the same for the time
   * chooser and the save button.
   */
  private View view7f0800c2;

  private View view7f0800c3;

  private View view7f080147;

  public KaoqinOptionActivity_ViewBinding(KaoqinOptionActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinOptionActivity_ViewBinding(final KaoqinOptionActivity target, View source) {
    this.target = target;

    View view;
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    target.tv_typeDesc = Utils.findRequiredViewAsType(source, R.id.tv_typeDesc, "field 'tv_typeDesc'", TextView.class);
    // Fails with IllegalStateException unless the view with this id is a ListView4ScrollView or a
    // subclass of it.
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_name, "field 'btn_choose_name' and method 'onViewClick'");
    target.btn_choose_name = Utils.castView(view, R.id.btn_choose_name, "field 'btn_choose_name'", TextView.class);
    view7f0800c2 = view;
    // All three listeners forward here, so onViewClick must branch on the id of the view it
    // receives; rapid repeat clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_time, "field 'btn_choose_time' and method 'onViewClick'");
    target.btn_choose_time = Utils.castView(view, R.id.btn_choose_time, "field 'btn_choose_time'", TextView.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    // Only the click is bound; no activity field refers to the save button.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaoqinOptionActivity target = this.target;
    // A second unbind throws here because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.tv_typeDesc = null;
    target.lv_record = null;
    target.tv_1 = null;
    target.btn_choose_name = null;
    target.tv2 = null;
    target.btn_choose_time = null;
    target.ed_descriptions = null;

    // Clearing each listener releases its captured reference to the activity.
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
