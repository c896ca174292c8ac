/*
 * Binds the four text fields and the time-row RecyclerView onto the activity. It attaches
 * debounced listeners to the add and save buttons, both of which call onViewClick. unbind removes
 * both listeners and nulls every bound view.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class BMBanciDetailsActivity_ViewBinding implements Unbinder {
    private BMBanciDetailsActivity target;

    private View btnAddView;
    private View btnSaveView;

    public BMBanciDetailsActivity_ViewBinding(BMBanciDetailsActivity target) {
        // The decor view is the lookup root, so it needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    public BMBanciDetailsActivity_ViewBinding(final BMBanciDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", ClearEditText.class);
        target.ed_sum = Utils.findRequiredViewAsType(source, R.id.ed_sum, "field 'ed_sum'", ClearEditText.class);
        target.ed_dayStr = Utils.findRequiredViewAsType(source, R.id.ed_dayStr, "field 'ed_dayStr'", ClearEditText.class);
        target.ed_allTimeStr = Utils.findRequiredViewAsType(source, R.id.ed_allTimeStr, "field 'ed_allTimeStr'", ClearEditText.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_add, "field 'mRecycler'", RecyclerView.class);
        View view;
        // One local variable is reused for both buttons. The saved fields keep each button for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which
        // prevents double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BMBanciDetailsActivity target = this.target;
        // A repeated unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed_name = null;
        target.ed_sum = null;
        target.ed_dayStr = null;
        target.ed_allTimeStr = null;
        target.mRecycler = null;

        // Removing the listeners stops the buttons from calling back into the activity after
        // unbind.
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
