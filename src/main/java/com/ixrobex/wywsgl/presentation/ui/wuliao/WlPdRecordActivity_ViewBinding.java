/*
 * Butter Knife binding for WlPdRecordActivity. It looks up the list view and the no-data panel
 * from the decor view or a given root, and unbind sets both fields back to null.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlPdRecordActivity_ViewBinding implements Unbinder {
    private WlPdRecordActivity target;

    public WlPdRecordActivity_ViewBinding(WlPdRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WlPdRecordActivity_ViewBinding(WlPdRecordActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or has another type, which stops the screen as soon as it
        // binds.
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WlPdRecordActivity target = this.target;
        // Calling unbind twice throws an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_content = null;
        target.mNoData = null;
    }
}
