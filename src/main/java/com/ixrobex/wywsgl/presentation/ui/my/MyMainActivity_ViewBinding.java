/*
 * Binds the profile screen's views to a MyMainActivity. The constructor stores the avatar image,
 * the name label and the linear6 row in the activity's fields, and gives each of eight views a
 * click listener that forwards to the activity's single onViewClick. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners later. unbind may
 * run only once, and afterwards the activity's bound fields are null.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;

public class MyMainActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the bound fields. unbind sets it to null, and that null is
   * how a second unbind is detected.
   */
  private MyMainActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other View fields below work the same
   * way.
   */
  private View linear6View;

  private View editAvatarView;

  private View linear1View;

  private View linear2View;

  private View linear3View;

  private View linear4View;

  private View linear5View;

  private View exitView;

  @UiThread
  public MyMainActivity_ViewBinding(MyMainActivity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMainActivity_ViewBinding(final MyMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mHead'", ZQImageViewRoundOval.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TextView.class);
    // linear6 is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.linear6, "field 'linear6' and method 'onViewClick'");
    target.linear6 = Utils.castView(view, R.id.linear6, "field 'linear6'", LinearLayout.class);
    linear6View = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a double tap reaches onViewClick
    // once. onViewClick gets the clicked view and must tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edit_avatar and the views after it are only click targets, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.edit_avatar, "method 'onViewClick'");
    editAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear1, "method 'onViewClick'");
    linear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear2, "method 'onViewClick'");
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3, "method 'onViewClick'");
    linear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear4, "method 'onViewClick'");
    linear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear5, "method 'onViewClick'");
    linear5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClick'");
    exitView = view;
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
    MyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mRealName = null;
    target.linear6 = null;

    // The listener is removed before the reference is dropped, because this field is the binding's
    // only handle on the view.
    linear6View.setOnClickListener(null);
    linear6View = null;
    editAvatarView.setOnClickListener(null);
    editAvatarView = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    linear3View.setOnClickListener(null);
    linear3View = null;
    linear4View.setOnClickListener(null);
    linear4View = null;
    linear5View.setOnClickListener(null);
    linear5View = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
