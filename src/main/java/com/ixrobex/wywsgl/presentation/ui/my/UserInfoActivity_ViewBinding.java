/*
 * Binds the fourteen TextViews of the profile details screen into a UserInfoActivity's fields:
 * nine value labels and five edit buttons. No listeners are set here, because the activity
 * attaches its edit listener in setUpData. unbind nulls all fourteen fields and throws if the
 * binding was already cleared.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind checks for that null.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Views are looked up from the window's decor view, so the activity's content must be inflated
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a TextView, and the message names the
    // field.
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.d_name = Utils.findRequiredViewAsType(source, R.id.d_name, "field 'd_name'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.post, "field 'post'", TextView.class);
    target.zhuguan = Utils.findRequiredViewAsType(source, R.id.zhuguan, "field 'zhuguan'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    // The five edit buttons must be bound before setUpData runs, because it calls
    // setOnClickListener on each of them.
    target.xiugai1 = Utils.findRequiredViewAsType(source, R.id.xiugai1, "field 'xiugai1'", TextView.class);
    target.xiugai2 = Utils.findRequiredViewAsType(source, R.id.xiugai2, "field 'xiugai2'", TextView.class);
    target.xiugai3 = Utils.findRequiredViewAsType(source, R.id.xiugai3, "field 'xiugai3'", TextView.class);
    target.xiugai4 = Utils.findRequiredViewAsType(source, R.id.xiugai4, "field 'xiugai4'", TextView.class);
    target.xiugai5 = Utils.findRequiredViewAsType(source, R.id.xiugai5, "field 'xiugai5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.real_name = null;
    target.d_name = null;
    target.post = null;
    target.zhuguan = null;
    target.mobile = null;
    target.phone = null;
    target.qq = null;
    target.weixin = null;
    target.email = null;
    target.xiugai1 = null;
    target.xiugai2 = null;
    target.xiugai3 = null;
    target.xiugai4 = null;
    target.xiugai5 = null;
  }
}
