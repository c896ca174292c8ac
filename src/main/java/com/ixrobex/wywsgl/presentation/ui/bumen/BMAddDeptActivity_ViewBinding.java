/*
 * Finds the name field and the save button in the activity's view tree and stores the field on the
 * activity. It routes save clicks through a debounced listener to onViewClick. unbind detaches the
 * listener and clears every reference.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BMAddDeptActivity_ViewBinding implements Unbinder {
    private BMAddDeptActivity target;

    private View btnSaveView;

    public BMAddDeptActivity_ViewBinding(BMAddDeptActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BMAddDeptActivity_ViewBinding(final BMAddDeptActivity target, View source) {
        this.target = target;

        // Throws if R.id.ed_name is missing or is not a ClearEditText.
        target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        // Kept so that unbind can remove the listener later.
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BMAddDeptActivity target = this.target;
        // Calling unbind a second time throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdName = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
