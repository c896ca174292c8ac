/*
 * Binds BuMenActivity's layout views to the activity's fields and sends clicks on four buttons to
 * its one onViewClick handler. The constructor looks up each id under the given root and keeps the
 * clickable views in its own View fields. unbind later uses those fields to detach the listeners
 * and null every bound field on the activity, and it may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BuMenActivity_ViewBinding implements Unbinder {
  private BuMenActivity target;

  private View view7f0800a1;

  private View view7f0800a2;

  private View view7f0800a8;

  private View view7f08014a;

  /**
   * Uses the window's decor view as the lookup root, so each id below may sit anywhere in the
   * activity's window hierarchy.
   */
  public BuMenActivity_ViewBinding(BuMenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuMenActivity_ViewBinding(final BuMenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that quotes the description string if
    // the id is absent or the view has the wrong type, so a layout that drops one of these ids
    // fails here at binding time rather than later as a null field.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // bg_1 and bg_2 are bound as plain View, so any view type is accepted for them.
    target.bg_1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg_1'");
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.bg_2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg_2'");
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_deptSum = Utils.findRequiredViewAsType(source, R.id.tv_deptSum, "field 'tv_deptSum'", TextView.class);
    // The field mEdKeyord is filled from the id search_ed_keyword, so renaming either side must
    // keep this pairing.
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data2 = Utils.findRequiredViewAsType(source, R.id.lv_data2, "field 'lv_data2'", ListView.class);
    // All four buttons share one handler, and onViewClick has to tell them apart by the clicked
    // view's id; the debouncing listener ignores a click that follows an accepted one before the
    // main thread has moved on.
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClick'");
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onViewClick'");
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_1, "method 'onViewClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "method 'onViewClick'");
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuMenActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_1 = null;
    target.bg_1 = null;
    target.tv_2 = null;
    target.bg_2 = null;
    target.ly_part_1 = null;
    target.lv_data = null;
    target.ly_part_2 = null;
    target.tv_status = null;
    target.tv_deptSum = null;
    target.mEdKeyord = null;
    target.lv_data2 = null;

    // Removing each listener also drops that anonymous listener's reference to the activity, so
    // the views no longer keep it reachable.
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
  }
}
