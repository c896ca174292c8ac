/*
 * Connects a VerificationCodeView to its child views. It looks up tv_ver_code and fl_ver_code in
 * source, stores them in the view's fields, and sends clicks on fl_ver_code to onVerCodeClick
 * through a debouncing listener. unbind clears those fields and the click listener once; a second
 * call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.Util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class VerificationCodeView_ViewBinding implements Unbinder {
  private VerificationCodeView target;

  private View flVerCodeView;

  /**
   * Uses the view itself as the place to search for its children.
   */
  public VerificationCodeView_ViewBinding(VerificationCodeView target) {
    this(target, target);
  }

  public VerificationCodeView_ViewBinding(final VerificationCodeView target, View source) {
    this.target = target;

    View view;
    target.mTvVerCode = Utils.findRequiredViewAsType(source, R.id.tv_ver_code, "field 'mTvVerCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_ver_code, "field 'mFlVerCode' and method 'onVerCodeClick'");
    target.mFlVerCode = Utils.castView(view, R.id.fl_ver_code, "field 'mFlVerCode'", FrameLayout.class);
    flVerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerCode = null;
    target.mFlVerCode = null;

    // flVerCodeView keeps the clicked view so that its listener can still be removed after the
    // target's fields are set to null.
    flVerCodeView.setOnClickListener(null);
    flVerCodeView = null;
  }
}
