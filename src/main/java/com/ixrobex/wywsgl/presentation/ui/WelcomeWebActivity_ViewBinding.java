/*
 * Fills WelcomeWebActivity's webView and progressBar with the views welcome_webview and
 * welcome_progress, found under the decor view or under a given root; unbind nulls those fields,
 * and a binding can be unbound only once.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.tencent.smtt.sdk.WebView;

public class WelcomeWebActivity_ViewBinding implements Unbinder {
  private WelcomeWebActivity target;

  @UiThread
  public WelcomeWebActivity_ViewBinding(WelcomeWebActivity target) {
    // Without a root view, the search starts at the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeWebActivity_ViewBinding(WelcomeWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.welcome_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.welcome_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeWebActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
