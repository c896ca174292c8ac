/*
 * Finds the views of DeptAddQuyuActivity, stores them in the activity's fields and routes clicks
 * on the save button to onViewClick; unbind undoes both and may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptAddQuyuActivity_ViewBinding implements Unbinder {
  private DeptAddQuyuActivity target;

  private View view2131231032;

  public DeptAddQuyuActivity_ViewBinding(DeptAddQuyuActivity target) {
    // Without a root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DeptAddQuyuActivity_ViewBinding(final DeptAddQuyuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, naming the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.quyu_tv_tips, "field 'quyu_tv_tips'");
    target.quyu_tv_tips = Utils.castView(view, R.id.quyu_tv_tips, "field 'quyu_tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131231032 = view;
    // The debouncing listener drops repeat clicks until the main thread catches up, so a double
    // tap does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeptAddQuyuActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdName = null;
    target.quyu_tv_tips = null;

    // The save button is kept only so its listener can be removed here, leaving the view with no
    // reference back to the activity.
    view2131231032.setOnClickListener(null);
    view2131231032 = null;
  }
}
