/*
 * Connects QingJiaAddActivity's views to its fields by id: the root layout, four tappable texts, a
 * RecyclerView, a total-time text and a photo grid. Six views send taps to the activity's single
 * onViewClick, which tells them apart by view id. Each of the six is kept here so unbind can
 * remove its listener. unbind nulls the activity's fields and those listeners, and it can run only
 * once.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class QingJiaAddActivity_ViewBinding implements Unbinder {
  private QingJiaAddActivity target;

  private View nameView;

  private View type1View;

  private View type2View;

  private View shiftView;

  private View addView;

  private View saveView;

  public QingJiaAddActivity_ViewBinding(QingJiaAddActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public QingJiaAddActivity_ViewBinding(final QingJiaAddActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    // The description string names both the field and the method. The lookup throws with that text
    // if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.qingjia_add_name, "field 'mName' and method 'onViewClick'");
    // castView checks that the found view is a TextView and throws with the field name otherwise,
    // so a changed view type in the layout fails at bind time.
    target.mName = Utils.castView(view, R.id.qingjia_add_name, "field 'mName'", TextView.class);
    nameView = view;
    // A second tap that arrives before the first is handled is ignored, so a double tap calls
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingjia_add_type1, "field 'mType1' and method 'onViewClick'");
    target.mType1 = Utils.castView(view, R.id.qingjia_add_type1, "field 'mType1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingjia_add_type2, "field 'mType2' and method 'onViewClick'");
    target.mType2 = Utils.castView(view, R.id.qingjia_add_type2, "field 'mType2'", TextView.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingjia_add_shift, "field 'mShift' and method 'onViewClick'");
    target.mShift = Utils.castView(view, R.id.qingjia_add_shift, "field 'mShift'", TextView.class);
    shiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views get fields but no listeners; the activity only reads or fills them.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.qingjia_add_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mAllTime = Utils.findRequiredViewAsType(source, R.id.qingjia_add_tv_alltime, "field 'mAllTime'", TextView.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    // The add and save buttons have no fields; addView and saveView exist only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.qingjia_add_btn_add, "method 'onViewClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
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
  public void unbind() {
    QingJiaAddActivity target = this.target;
    // A null target means unbind already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to the views once it is unbound.
    target.main_ry = null;
    target.mName = null;
    target.mType1 = null;
    target.mType2 = null;
    target.mShift = null;
    target.mRecycler = null;
    target.mAllTime = null;
    target.mGvPho = null;

    // Each anonymous listener holds the activity through the captured target, so removing them
    // keeps the views from referring back to it.
    nameView.setOnClickListener(null);
    nameView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    shiftView.setOnClickListener(null);
    shiftView = null;
    addView.setOnClickListener(null);
    addView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
