/*
 * Connects six views of the check-details screen to the activity's fields and sends taps on the
 * check button to onViewClick. unbind clears the target, nulls those fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class CheckDetailsActivity_ViewBinding implements Unbinder {
  private CheckDetailsActivity target;

  private View btnCheckView;

  /**
   * The root is the window's decor view, so the content view must be set before this runs.
   */
  public CheckDetailsActivity_ViewBinding(CheckDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailsActivity_ViewBinding(final CheckDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // class.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
    target.ly_check_btn = Utils.findRequiredViewAsType(source, R.id.ly_check_btn, "field 'ly_check_btn'", LinearLayout.class);
    // Looked up as a plain View with no class check, because the field's type is View.
    target.bg_check_btn = Utils.findRequiredView(source, R.id.bg_check_btn, "field 'bg_check_btn'");
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onViewClick'");
    btnCheckView = view;
    // Drops a repeated tap that arrives before the first has been dispatched, so one double tap
    // opens the add screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckDetailsActivity target = this.target;
    // A second unbind fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.lv_data = null;
    target.lv_record = null;
    target.ly_check_btn = null;
    target.bg_check_btn = null;

    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
