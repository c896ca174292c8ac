/*
 * Binds a BuKaExamineBinder.ViewHolder's five fields to views in its row layout and clears them
 * again. The constructor assigns each found view directly into the holder, and unbind nulls the
 * same fields. A second unbind is rejected.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class BuKaExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind. That null is the only signal that bindings were already cleared.
     */
    private BuKaExamineBinder.ViewHolder target;

    @UiThread
    public BuKaExamineBinder$ViewHolder_ViewBinding(BuKaExamineBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not the expected class. The field name in the
        // message points at the broken binding.
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'mName'", TextView.class);
        target.mDeptName = Utils.findRequiredViewAsType(source, R.id.examine_deptName, "field 'mDeptName'", TextView.class);
        target.mApplyDateStr = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'mApplyDateStr'", TextView.class);
        target.mEamineStatusStr = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'mEamineStatusStr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuKaExamineBinder.ViewHolder target = this.target;
        // A repeated unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the holder's view fields are null and must not be touched.
        target.mBtn = null;
        target.mName = null;
        target.mDeptName = null;
        target.mApplyDateStr = null;
        target.mEamineStatusStr = null;
    }
}
