/*
 * Looks up the four views of a briefing list row by id inside the row's root view and stores them
 * in the holder's fields, then nulls those fields again on unbind. The constructor does all
 * lookups at once. unbind works only once per binding; a second call throws.
 */
package com.ixrobex.wywsgl.presentation.ui.Briefing.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class BriefingMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private BriefingMainBinder.ViewHolder target;

  @UiThread
  public BriefingMainBinder$ViewHolder_ViewBinding(BriefingMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.brifring_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BriefingMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.mBase = null;
    target.tv_title = null;
    target.btn_del = null;
    target.tv_content = null;
  }
}
