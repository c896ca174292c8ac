/*
 * Connects BuKaExamineActivity's bound fields and its onViewClick handler to views found by id
 * under a root view, and releases them in unbind. The single-argument constructor uses the
 * activity window's decor view as the root. Each required lookup fails with an exception naming
 * the field if its id is missing or has the wrong type. ly1 and ly2 both fill a field and get a
 * click listener. The other six views only fill fields.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BuKaExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call finds it null and throws.
   */
  private BuKaExamineActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View ly1View;
  private View ly2View;

  public BuKaExamineActivity_ViewBinding(BuKaExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuKaExamineActivity_ViewBinding(final BuKaExamineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    ly1View = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, then forwards to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  /**
   * May be called only once. It sets every bound field on the activity to null, so any later
   * access to those fields gets null.
   */
  @Override
  public void unbind() {
    BuKaExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLy1 = null;
    target.mCount1 = null;
    target.mLy2 = null;
    target.mCount2 = null;
    target.mKeyword = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Removing the listeners drops their references to the activity, which the anonymous click
    // classes capture.
    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
  }
}
