/*
 * Connects the activity's name label, list and no-data layout to their views, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class DeptManageActivity_ViewBinding implements Unbinder {
    private DeptManageActivity target;

    public DeptManageActivity_ViewBinding(DeptManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeptManageActivity_ViewBinding(DeptManageActivity target, View source) {
        this.target = target;

        // Throws if any id is missing or its view has another type, so the activity layout must
        // contain all three.
        target.mName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'mName'", TextView.class);
        target.mLV = Utils.findRequiredViewAsType(source, R.id.dept_lv, "field 'mLV'", ListView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeptManageActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mLV = null;
        target.mNoData = null;
    }
}
