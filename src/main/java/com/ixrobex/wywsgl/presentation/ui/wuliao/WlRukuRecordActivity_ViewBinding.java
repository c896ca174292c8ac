/*
 * Binds WlRukuRecordActivity to its layout. Each annotated field is filled by id after a type
 * check, and three views get debounced click listeners that forward to the activity's onViewClick.
 * The three clickable views are also held here so unbind can detach their listeners and drop every
 * reference. unbind may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

import per.wsj.library.AndRatingBar;

public class WlRukuRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private WlRukuRecordActivity target;
  /**
   * Kept only for unbind. btn_go_comment has no activity field, so viewBtnGoComment is its only
   * stored reference.
   */
  private View viewLyBtnBase;
  private View viewBtnIsHide;
  private View viewBtnGoComment;

  public WlRukuRecordActivity_ViewBinding(WlRukuRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WlRukuRecordActivity_ViewBinding(WlRukuRecordActivity target, View source) {
    this.target = target;

    View view;
    // ly_btn_base is both a field and a click target, so it is found once as a View, cast into the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.ly_btn_base, "field 'ly_btn_base' and method 'onViewClick'");
    target.ly_btn_base = Utils.castView(view, R.id.ly_btn_base, "field 'ly_btn_base'", LinearLayout.class);
    viewLyBtnBase = view;
    // Each listener captures the activity and routes to onViewClick, which picks the action by
    // view id. Debouncing ignores further clicks until the re-enable step posted after the
    // previous click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A missing id or wrong view type fails at once with the quoted field name instead of leaving
    // the field null.
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_numStr = Utils.findRequiredViewAsType(source, R.id.tv_numStr, "field 'tv_numStr'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.ly_isHide = Utils.findRequiredViewAsType(source, R.id.ly_isHide, "field 'ly_isHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_isHide, "field 'btn_isHide' and method 'onViewClick'");
    target.btn_isHide = Utils.castView(view, R.id.btn_isHide, "field 'btn_isHide'", ImageView.class);
    viewBtnIsHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", AndRatingBar.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // Described as method-only because the activity declares no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_go_comment, "method 'onViewClick'");
    viewBtnGoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check followed by clearing target makes a second call throw.
    WlRukuRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so later activity code must not use
    // them.
    target.ly_btn_base = null;
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_numStr = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_unit = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.ly_isHide = null;
    target.btn_isHide = null;
    target.tv_score = null;
    target.comment_rating = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Detaching the listeners matters because each one still references the activity.
    viewLyBtnBase.setOnClickListener(null);
    viewLyBtnBase = null;
    viewBtnIsHide.setOnClickListener(null);
    viewBtnIsHide = null;
    viewBtnGoComment.setOnClickListener(null);
    viewBtnGoComment = null;
  }
}
