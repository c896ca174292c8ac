/*
 * Binds the six view fields of a StaffExamineBinder row holder to the views under the row's root,
 * and clears them again. The constructor looks up each id as a required view of the expected type,
 * so a layout missing any of these ids fails when the holder is built rather than later at bind
 * time.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class StaffExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    private StaffExamineBinder.ViewHolder target;

    public StaffExamineBinder$ViewHolder_ViewBinding(StaffExamineBinder.ViewHolder target, View source) {
        this.target = target;

        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'mName'", TextView.class);
        target.mDeptName = Utils.findRequiredViewAsType(source, R.id.examine_deptName, "field 'mDeptName'", TextView.class);
        target.mApplyDateStr = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'mApplyDateStr'", TextView.class);
        target.mEamineStatusStr = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'mEamineStatusStr'", TextView.class);
        target.mTypeStr = Utils.findRequiredViewAsType(source, R.id.examine_typeStr, "field 'mTypeStr'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffExamineBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call finds null and throws
        // instead of silently running twice.
        this.target = null;

        target.mBtn = null;
        target.mName = null;
        target.mDeptName = null;
        target.mApplyDateStr = null;
        target.mEamineStatusStr = null;
        target.mTypeStr = null;
    }
}
