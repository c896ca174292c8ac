/*
 * Binds KQJChooseActivity's name label and its two ListView4ScrollView lists by id, and clears
 * them on unbind, which throws if called twice.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class KQJChooseActivity_ViewBinding implements Unbinder {
  private KQJChooseActivity target;

  @UiThread
  public KQJChooseActivity_ViewBinding(KQJChooseActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KQJChooseActivity_ViewBinding(KQJChooseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, naming the field in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLvImportKq = Utils.findRequiredViewAsType(source, R.id.lv_importKq, "field 'mLvImportKq'", ListView4ScrollView.class);
    target.mLvUnImportKq = Utils.findRequiredViewAsType(source, R.id.lv_unImportKq, "field 'mLvUnImportKq'", ListView4ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KQJChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mLvImportKq = null;
    target.mLvUnImportKq = null;
  }
}
