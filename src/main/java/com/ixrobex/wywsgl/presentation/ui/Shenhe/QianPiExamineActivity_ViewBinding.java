/*
 * Binds the activity's annotated view fields by id and routes clicks on the three tabs, the
 * mark-all-read button, the month label and the type button to onViewClick. The constructor must
 * run after the layout is set, because each lookup requires the view to exist. unbind clears every
 * field and click listener, and it can be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class QianPiExamineActivity_ViewBinding implements Unbinder {
  private QianPiExamineActivity target;

  private View ly1View;
  private View ly2View;
  private View ly3View;
  private View btnAllReadView;
  private View riqingView;
  private View btnTypenameView;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public QianPiExamineActivity_ViewBinding(QianPiExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QianPiExamineActivity_ViewBinding(final QianPiExamineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field or method when the id is missing
    // from the layout, and castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    ly1View = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after one it has
    // already handled, shared across all bound views.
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
    view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
    target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClick'");
    target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", ImageView.class);
    btnAllReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riqing, "field 'riqing' and method 'onViewClick'");
    target.riqing = Utils.castView(view, R.id.riqing, "field 'riqing'", TextView.class);
    riqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_qp, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_qp, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_qianpi, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // btn_typename has only a click binding and no field, so it is kept only in btnTypenameView
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_typename, "method 'onViewClick'");
    btnTypenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Nulls the target's view fields and removes the six click listeners so the views no longer
   * refer back to the activity.
   */
  @Override
  public void unbind() {
    QianPiExamineActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLy1 = null;
    target.mCount1 = null;
    target.mLy2 = null;
    target.mCount2 = null;
    target.mLy3 = null;
    target.mCount3 = null;
    target.btn_all_read = null;
    target.mKeyword = null;
    target.tv_typename = null;
    target.riqing = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    btnAllReadView.setOnClickListener(null);
    btnAllReadView = null;
    riqingView.setOnClickListener(null);
    riqingView = null;
    btnTypenameView.setOnClickListener(null);
    btnTypenameView = null;
  }
}
