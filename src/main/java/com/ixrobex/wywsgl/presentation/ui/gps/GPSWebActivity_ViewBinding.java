/*
 * Binds GPSWebActivity's WebView field to the webview view in its layout and clears it in unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class GPSWebActivity_ViewBinding implements Unbinder {
  private GPSWebActivity target;

  /**
   * Uses the decor view as root, so the activity's content view must already be set.
   */
  public GPSWebActivity_ViewBinding(GPSWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GPSWebActivity_ViewBinding(GPSWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GPSWebActivity target = this.target;
    // A repeated unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
