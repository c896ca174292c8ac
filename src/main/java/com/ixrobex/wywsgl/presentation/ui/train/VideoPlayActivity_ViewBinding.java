/*
 * Binds the X5 web view in VideoPlayActivity's layout to its x5webView field, and clears it again
 * on unbind. The one-argument constructor searches the window decor view. A missing id or a widget
 * of another class throws, and so does a second unbind.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.X5WebView;
import com.ixrobex.wywsgl.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.x5webView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5webView = null;
  }
}
