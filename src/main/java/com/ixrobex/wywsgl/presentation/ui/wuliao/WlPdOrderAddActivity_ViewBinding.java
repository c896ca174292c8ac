/*
 * Butter Knife binding for WlPdOrderAddActivity. The constructor finds the four annotated views
 * and the two clickable buttons, and sends clicks on both buttons to onViewClick. unbind clears
 * those fields and listeners, and it can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlPdOrderAddActivity_ViewBinding implements Unbinder {
    private WlPdOrderAddActivity target;

    /**
     * Keeps the button views so unbind can detach their listeners after the target's fields are
     * cleared.
     */
    private View btnSaveView;
    private View btnChooseMonthView;

    public WlPdOrderAddActivity_ViewBinding(WlPdOrderAddActivity target) {
        // Binds against the window's decor view, so the lookups cover the whole content set by the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public WlPdOrderAddActivity_ViewBinding(final WlPdOrderAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or has another type; the quoted name
        // is only used in that error message.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.tv_yearMonth = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'tv_yearMonth'", TextView.class);
        target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
        target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        // Butter Knife's debouncing listener drops a further click that arrives before an earlier
        // debounced click has been re-enabled, so a double tap posts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_choose_month, "method 'onViewClick'");
        btnChooseMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WlPdOrderAddActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.tv_yearMonth = null;
        target.tv_sum1 = null;
        target.ed_desc = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnChooseMonthView.setOnClickListener(null);
        btnChooseMonthView = null;
    }
}
