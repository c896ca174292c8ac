/*
 * Binds the link label, copy button, QR image and share button into a ShareQRCodeActivity. No
 * listeners are attached here, because the activity sets its own in initClick. unbind nulls those
 * four fields and throws if it is called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class ShareQRCodeActivity_ViewBinding implements Unbinder {
  private ShareQRCodeActivity target;

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target) {
    // The search starts from the decor view, so all four ids must be in the inflated layout or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQRCodeActivity_ViewBinding(ShareQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class and fails with the quoted field name in the
    // message.
    target.share_qrcode_url = Utils.findRequiredViewAsType(source, R.id.share_qrcode_url, "field 'share_qrcode_url'", TextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    target.img_qrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'img_qrcode'", ImageView.class);
    target.btn_share_qrcode = Utils.findRequiredViewAsType(source, R.id.btn_share_qrcode, "field 'btn_share_qrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share_qrcode_url = null;
    target.btn_copy = null;
    target.img_qrcode = null;
    target.btn_share_qrcode = null;
  }
}
