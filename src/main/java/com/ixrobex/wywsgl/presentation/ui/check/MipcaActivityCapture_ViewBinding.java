/*
 * Binds the scanner's overlay and preview views into MipcaActivityCapture's package-visible fields
 * by resource id, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. unbind works only once; a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.check;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.qr_code.app.zxing.view.ViewfinderView;

/************
 * 二维码
 *****************/

public class MipcaActivityCapture_ViewBinding implements Unbinder {
  private MipcaActivityCapture target;

  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target) {
    this(target, target.getWindow().getDecorView());
  }

  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or holds a view of another type.
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    MipcaActivityCapture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.surfaceView = null;
  }
}
