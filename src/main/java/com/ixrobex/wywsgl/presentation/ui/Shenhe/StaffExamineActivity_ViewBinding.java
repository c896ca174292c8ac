/*
 * Binds StaffExamineActivity to its layout in the Butter Knife style. The constructor finds each
 * view by id in the given root, casts it to the field's type, stores it in the activity, and
 * routes clicks on both tabs to onViewClick. unbind undoes all of this and may run only once.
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

public class StaffExamineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StaffExamineActivity target;

  /**
   * Both tab views are kept so that unbind can remove their click listeners.
   */
  private View ly1View;
  private View ly2View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public StaffExamineActivity_ViewBinding(StaffExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffExamineActivity_ViewBinding(final StaffExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message includes the description
    // string naming the field and method.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    ly1View = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffExamineActivity target = this.target;
    // Calling unbind a second time throws here, because target was already set to null.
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

    // Removing the listeners means the views no longer keep a reference to the activity.
    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
  }
}
