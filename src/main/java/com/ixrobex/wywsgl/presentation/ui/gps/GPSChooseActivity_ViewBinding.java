/*
 * Binds and releases the three views GPSChooseActivity uses: the search field, the list and the
 * no-data panel. The one-argument constructor searches the activity's whole window decor view. The
 * two-argument one looks each id up under the given source view and throws if it is absent or of
 * the wrong type. unbind nulls those fields.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GPSChooseActivity_ViewBinding implements Unbinder {
  private GPSChooseActivity target;

  @UiThread
  public GPSChooseActivity_ViewBinding(GPSChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPSChooseActivity_ViewBinding(GPSChooseActivity target, View source) {
    this.target = target;

    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPSChooseActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdKeyord = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
