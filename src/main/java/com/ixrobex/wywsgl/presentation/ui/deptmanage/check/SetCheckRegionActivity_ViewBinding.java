package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

/**
 * Connects the activity's annotated fields and the save button click to views in its layout.
 */
public class SetCheckRegionActivity_ViewBinding implements Unbinder {
    private SetCheckRegionActivity target;

    private View btnSaveView;

    public SetCheckRegionActivity_ViewBinding(SetCheckRegionActivity target) {
        // Uses the window decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SetCheckRegionActivity_ViewBinding(final SetCheckRegionActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        View view;
        // Fails at bind time if the layout has no btn_save view.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        // The debouncing listener ignores clicks arriving in quick succession, so one tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetCheckRegionActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_name = null;
        target.tv_num = null;
        target.lv_data = null;
        target.mNoData = null;

        // Removing the listener stops the button from holding a reference to the activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
