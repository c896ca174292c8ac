/*
 * Connects QingjiaDetailsActivity to its layout in the Butter Knife manner. The constructor looks
 * up each required view by id under the given root, assigns it straight into the activity's
 * package-visible fields, and routes the cancel and pass buttons to onViewClick. unbind reverses
 * all of that: it nulls every field and removes the two click listeners.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class QingjiaDetailsActivity_ViewBinding implements Unbinder {
  private QingjiaDetailsActivity target;

  /**
   * The two button views are kept only so that unbind can detach their listeners.
   */
  private View view7f0800ba;

  private View view7f08011f;

  @UiThread
  public QingjiaDetailsActivity_ViewBinding(QingjiaDetailsActivity target) {
    // The default root is the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QingjiaDetailsActivity_ViewBinding(QingjiaDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change that drops one of these ids fails here.
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mRealName'", TextView.class);
    target.mQingjiaName = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaName, "field 'mQingjiaName'", TextView.class);
    target.mShiftName = Utils.findRequiredViewAsType(source, R.id.tv_shiftName, "field 'mShiftName'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'mDateTime'", TextView.class);
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    target.mLvDetails = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'mLvDetails'", ListView4ScrollView.class);
    target.mLvPho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'mLvPho'", ListView4ScrollView.class);
    target.qingjia_add_tv_alltime = Utils.findRequiredViewAsType(source, R.id.qingjia_add_tv_alltime, "field 'qingjia_add_tv_alltime'", TextView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view7f0800ba = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's post has
    // run, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    view7f08011f = view;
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
    QingjiaDetailsActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealName = null;
    target.mQingjiaName = null;
    target.mShiftName = null;
    target.mDateTime = null;
    target.mLyRecord = null;
    target.mLvRecord = null;
    target.mLvDetails = null;
    target.mLvPho = null;
    target.qingjia_add_tv_alltime = null;
    target.ly_bootom = null;

    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
  }
}
