package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

/**
 * Fills the holder's annotated fields from views inside one item; it runs through ButterKnife.bind
 * in the holder constructor.
 */
public class HistoryMainBinder$ViewHolder_ViewBinding implements Unbinder {
    private HistoryMainBinder.ViewHolder target;

    /**
     * source is the item view, so ids are looked up within this row only, not the whole screen.
     */
    public HistoryMainBinder$ViewHolder_ViewBinding(HistoryMainBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type. item_history_main
        // must therefore contain all eleven views, both the summary set and the evaluation set.
        target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
        target.tv_dayStr = Utils.findRequiredViewAsType(source, R.id.tv_dayStr, "field 'tv_dayStr'", TextView.class);
        target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
        target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
        target.mBase_pj = Utils.findRequiredViewAsType(source, R.id.ly_base_pj, "field 'mBase_pj'", LinearLayout.class);
        target.tv_name_pj = Utils.findRequiredViewAsType(source, R.id.tv_name_pj, "field 'tv_name_pj'", TextView.class);
        target.tv_dayStr_pj = Utils.findRequiredViewAsType(source, R.id.tv_dayStr_pj, "field 'tv_dayStr_pj'", TextView.class);
        target.tv_gwName_pj = Utils.findRequiredViewAsType(source, R.id.tv_gwName_pj, "field 'tv_gwName_pj'", TextView.class);
        target.tv_jcdName_pj = Utils.findRequiredViewAsType(source, R.id.tv_jcdName_pj, "field 'tv_jcdName_pj'", TextView.class);
        target.tv_sum1_pj = Utils.findRequiredViewAsType(source, R.id.tv_sum1_pj, "field 'tv_sum1_pj'", TextView.class);
        target.tv_desc_pj = Utils.findRequiredViewAsType(source, R.id.tv_desc_pj, "field 'tv_desc_pj'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryMainBinder.ViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every view reference the holder keeps.
        target.mBase = null;
        target.tv_dayStr = null;
        target.tv_sum1 = null;
        target.tv_sum2 = null;
        target.mBase_pj = null;
        target.tv_name_pj = null;
        target.tv_dayStr_pj = null;
        target.tv_gwName_pj = null;
        target.tv_jcdName_pj = null;
        target.tv_sum1_pj = null;
        target.tv_desc_pj = null;
    }
}
