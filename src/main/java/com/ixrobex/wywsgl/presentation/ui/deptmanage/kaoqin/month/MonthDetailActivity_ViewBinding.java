/*
 * Binds the view fields of MonthDetailActivity to widgets found under a root view, and sends
 * clicks from four of those widgets to the activity's onViewClick. The constructor looks up each
 * widget by resource id with ButterKnife's Utils helpers, which throw when a required view is
 * absent or has the wrong class. The four clickable views are kept in private fields so that
 * unbind can detach their listeners. The constructor must run first, and unbind may run only once;
 * after that, every bound field on the activity is null.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;

public class MonthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value here means the bindings have already been cleared.
   */
  private MonthDetailActivity target;

  /**
   * This field and the three below each keep a view that received a click listener, so unbind can
   * remove the listener even for btn_sign, which has no field on the activity.
   */
  private View view2131755313;

  private View view2131755357;

  private View view2131755360;

  private View view2131755364;

  /**
   * Searches the whole window through its decor view, so the activity's content layout must
   * already be set, or the required lookups throw.
   */
  public MonthDetailActivity_ViewBinding(MonthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing, and the quoted description goes into that error. A
   * failure partway through leaves the fields before it set on the activity and no listeners on
   * the later views.
   */
  public MonthDetailActivity_ViewBinding(final MonthDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    // Fetched untyped first, because the same view is also needed for the click listener and for
    // the kept field below.
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'img_sign' and method 'onViewClick'");
    target.img_sign = Utils.castView(view, R.id.img_sign, "field 'img_sign'", ImageView.class);
    view2131755313 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClick with the clicked view, so any per-button
        // behaviour depends on that argument.
        target.onViewClick(p0);
      }
    });
    target.tv_sign_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_sign_dateStr, "field 'tv_sign_dateStr'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv_32'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv_34'", TextView.class);
    target.tv_35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv_35'", TextView.class);
    target.tv_36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv_36'", TextView.class);
    target.tv_37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv_37'", TextView.class);
    target.tv_38 = Utils.findRequiredViewAsType(source, R.id.tv_38, "field 'tv_38'", TextView.class);
    target.tv_39 = Utils.findRequiredViewAsType(source, R.id.tv_39, "field 'tv_39'", TextView.class);
    target.tv_40 = Utils.findRequiredViewAsType(source, R.id.tv_40, "field 'tv_40'", TextView.class);
    target.tv_41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv_41'", TextView.class);
    // Bound as plain View with no class check, so these ids may be any kind of widget in the
    // layout.
    target.xian31 = Utils.findRequiredView(source, R.id.xian31, "field 'xian31'");
    target.xian32 = Utils.findRequiredView(source, R.id.xian32, "field 'xian32'");
    target.xian33 = Utils.findRequiredView(source, R.id.xian33, "field 'xian33'");
    target.xian34 = Utils.findRequiredView(source, R.id.xian34, "field 'xian34'");
    target.xian35 = Utils.findRequiredView(source, R.id.xian35, "field 'xian35'");
    target.xian36 = Utils.findRequiredView(source, R.id.xian36, "field 'xian36'");
    target.xian37 = Utils.findRequiredView(source, R.id.xian37, "field 'xian37'");
    target.xian38 = Utils.findRequiredView(source, R.id.xian38, "field 'xian38'");
    target.xian39 = Utils.findRequiredView(source, R.id.xian39, "field 'xian39'");
    target.xian40 = Utils.findRequiredView(source, R.id.xian40, "field 'xian40'");
    target.xian41 = Utils.findRequiredView(source, R.id.xian41, "field 'xian41'");
    view = Utils.findRequiredView(source, R.id.dialog_ly_img, "field 'dialog_ly_img' and method 'onViewClick'");
    target.dialog_ly_img = Utils.castView(view, R.id.dialog_ly_img, "field 'dialog_ly_img'", LinearLayout.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dialog_img = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'dialog_img'", ImageView.class);
    // Bound only for its click; no field on the activity receives this view, so unbind clears just
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClick'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthDetailActivity target = this.target;
    // A second call to unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above catches any later call.
    this.target = null;

    // Releases every field the constructor set on the activity, so it no longer points at views
    // from the layout.
    target.tv_realName = null;
    target.lv_type = null;
    target.ly_sign = null;
    target.img_sign = null;
    target.tv_sign_dateStr = null;
    target.mLeft = null;
    target.mData = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.tv_31 = null;
    target.tv_32 = null;
    target.tv_33 = null;
    target.tv_34 = null;
    target.tv_35 = null;
    target.tv_36 = null;
    target.tv_37 = null;
    target.tv_38 = null;
    target.tv_39 = null;
    target.tv_40 = null;
    target.tv_41 = null;
    target.xian31 = null;
    target.xian32 = null;
    target.xian33 = null;
    target.xian34 = null;
    target.xian35 = null;
    target.xian36 = null;
    target.xian37 = null;
    target.xian38 = null;
    target.xian39 = null;
    target.xian40 = null;
    target.xian41 = null;
    target.dialog_ly_img = null;
    target.btn_del = null;
    target.dialog_img = null;

    // Removing each listener drops the views' references to anonymous listeners that capture the
    // activity; the kept field is then nulled.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;
  }
}
