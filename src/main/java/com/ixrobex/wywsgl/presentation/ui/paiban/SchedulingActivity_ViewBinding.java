/*
 * Looks up each required view of a SchedulingActivity by id inside a source view, checks its type,
 * and stores it in the matching activity field, then points three buttons at the activity's single
 * onViewClick handler. unbind reverses this: it clears every field it filled on the activity and
 * detaches the three click listeners. A binding can be cleared only once. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is in place.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

/**
 * Holds the activity from construction until unbind. A null value marks the binding as already
 * cleared, which is how unbind detects a second call.
 */
public class SchedulingActivity_ViewBinding implements Unbinder {
  private SchedulingActivity target;

  /**
   * The three button views are kept only so that unbind can remove their click listeners later;
   * the activity holds no field for them.
   */
  private View viewBtnMonth;
  private View viewBtnBaici;
  private View viewBtnShare;

  /**
   * Uses the whole window decor view as the search root, so any id under the activity's content
   * can be found.
   */
  public SchedulingActivity_ViewBinding(SchedulingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchedulingActivity_ViewBinding(final SchedulingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message, so a layout change shows up at bind time
    // rather than as a later null.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_baici = Utils.findRequiredViewAsType(source, R.id.tv_baici, "field 'tv_baici'", TextView.class);
    target.img_baici = Utils.findRequiredViewAsType(source, R.id.img_baici, "field 'img_baici'", ImageView.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    // Thirty-one text views are bound one per id, from tv_1 through tv_31. Every id must exist in
    // the layout, or binding fails at the first one missing.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'tv_9'", TextView.class);
    target.tv_10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv_10'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    target.tv_14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv_14'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tv_16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'tv_16'", TextView.class);
    target.tv_17 = Utils.findRequiredViewAsType(source, R.id.tv_17, "field 'tv_17'", TextView.class);
    target.tv_18 = Utils.findRequiredViewAsType(source, R.id.tv_18, "field 'tv_18'", TextView.class);
    target.tv_19 = Utils.findRequiredViewAsType(source, R.id.tv_19, "field 'tv_19'", TextView.class);
    target.tv_20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv_20'", TextView.class);
    target.tv_21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv_21'", TextView.class);
    target.tv_22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv_22'", TextView.class);
    target.tv_23 = Utils.findRequiredViewAsType(source, R.id.tv_23, "field 'tv_23'", TextView.class);
    target.tv_24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'tv_24'", TextView.class);
    target.tv_25 = Utils.findRequiredViewAsType(source, R.id.tv_25, "field 'tv_25'", TextView.class);
    target.tv_26 = Utils.findRequiredViewAsType(source, R.id.tv_26, "field 'tv_26'", TextView.class);
    target.tv_27 = Utils.findRequiredViewAsType(source, R.id.tv_27, "field 'tv_27'", TextView.class);
    target.tv_28 = Utils.findRequiredViewAsType(source, R.id.tv_28, "field 'tv_28'", TextView.class);
    target.tv_29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv_29'", TextView.class);
    target.tv_30 = Utils.findRequiredViewAsType(source, R.id.tv_30, "field 'tv_30'", TextView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    // Both SyncHorizontalScrollView fields are bound here; the activity pairs them itself.
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    // One local is reused for each of the three buttons in turn; the field assignment after each
    // lookup keeps the reference.
    View view;
    // findRequiredView only checks that the id exists and does no cast, since a click listener
    // needs nothing more than a View.
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onViewClick'");
    viewBtnMonth = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. All three
    // buttons call the same onViewClick, and the clicked view passed through is the only thing
    // that tells them apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baici, "method 'onViewClick'");
    viewBtnBaici = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClick'");
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is nulled first. A second unbind therefore
    // fails the null check above instead of clearing an activity that is already unbound.
    SchedulingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the layout it no longer uses.
    target.main_ry = null;
    target.tv_month = null;
    target.tv_baici = null;
    target.img_baici = null;
    target.mEdKeyord = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_9 = null;
    target.tv_10 = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tv_13 = null;
    target.tv_14 = null;
    target.tv_15 = null;
    target.tv_16 = null;
    target.tv_17 = null;
    target.tv_18 = null;
    target.tv_19 = null;
    target.tv_20 = null;
    target.tv_21 = null;
    target.tv_22 = null;
    target.tv_23 = null;
    target.tv_24 = null;
    target.tv_25 = null;
    target.tv_26 = null;
    target.tv_27 = null;
    target.tv_28 = null;
    target.tv_29 = null;
    target.tv_30 = null;
    target.tv_31 = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.mLeft = null;
    target.mData = null;

    // The anonymous listeners capture the final target, so removing them stops the button views
    // from keeping the activity reachable after unbind.
    viewBtnMonth.setOnClickListener(null);
    viewBtnMonth = null;
    viewBtnBaici.setOnClickListener(null);
    viewBtnBaici = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
