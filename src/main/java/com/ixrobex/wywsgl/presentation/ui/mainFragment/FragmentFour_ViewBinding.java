/*
 * Connects views of the inflated layout to FragmentFour: it fills the mHead, mRealName and linear6
 * fields and routes clicks from eight views to onViewClick. unbind undoes all of this and can run
 * only once.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;

public class FragmentFour_ViewBinding implements Unbinder {
  private FragmentFour target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View linear6View;

  private View editAvatarView;

  private View linear1View;

  private View linear2View;

  private View linear3View;

  private View linear4View;

  private View linear5View;

  private View exitView;

  /**
   * The findRequired calls throw if an id is missing from the layout or a view has the wrong type.
   * This makes layout mismatches fail when the binding is built, not later.
   */
  public FragmentFour_ViewBinding(final FragmentFour target, View source) {
    this.target = target;

    View view;
    target.mHead = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mHead'", ZQImageViewRoundOval.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TextView.class);
    // linear6 is both stored in a field and given a click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.linear6, "field 'linear6' and method 'onViewClick'");
    target.linear6 = Utils.castView(view, R.id.linear6, "field 'linear6'", LinearLayout.class);
    linear6View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the pending one has been
    // handled, so a fast double tap does not start an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // edit_avatar and the other rows below only forward clicks and get no field in FragmentFour.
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

  /**
   * Clears the fragment's view fields and detaches every listener, so the views no longer reach
   * the fragment.
   */
  @Override
  public void unbind() {
    FragmentFour target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mRealName = null;
    target.linear6 = null;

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
