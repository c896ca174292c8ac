/*
 * Binds LocationMapActivity's l_map_listview field to the ListView with that id, found under the
 * given root or the activity's decor view. unbind sets the field back to null and throws if it is
 * called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class LocationMapActivity_ViewBinding implements Unbinder {
  private LocationMapActivity target;

  public LocationMapActivity_ViewBinding(LocationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationMapActivity_ViewBinding(LocationMapActivity target, View source) {
    this.target = target;

    target.l_map_listview = Utils.findRequiredViewAsType(source, R.id.l_map_listview, "field 'l_map_listview'", ListView.class);
  }

  @Override
  public void unbind() {
    LocationMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.l_map_listview = null;
  }
}
