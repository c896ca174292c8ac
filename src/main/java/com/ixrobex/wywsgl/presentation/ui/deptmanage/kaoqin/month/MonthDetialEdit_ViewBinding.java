/*
 * Connects MonthDetialEdit's annotated fields and save handler to its layout through ButterKnife.
 * The constructor finds the four required views in the source view and assigns them to the
 * activity. It also gives btn_save a debouncing click listener that forwards to onViewClick.
 * unbind() clears these references and can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class MonthDetialEdit_ViewBinding implements Unbinder {
    private MonthDetialEdit target;

    private View view7f080138;

    /**
     * Uses the window's decor view as the root, so the activity's layout must be set before this
     * binding is created.
     */
    public MonthDetialEdit_ViewBinding(MonthDetialEdit target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonthDetialEdit_ViewBinding(final MonthDetialEdit target, View source) {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type makes this throw, and the quoted text names
        // the field in the error message.
        target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
        target.tv_qingjiaDesc = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaDesc, "field 'tv_qingjiaDesc'", TextView.class);
        target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        view7f080138 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onViewClick, so
        // one tap leads to one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MonthDetialEdit target = this.target;
        // target is nulled below, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ly_tip = null;
        target.tv_qingjiaDesc = null;
        target.lv_record = null;
        target.mRecycler = null;

        // Removing the listener stops the save button from keeping a reference to the activity.
        view7f080138.setOnClickListener(null);
        view7f080138 = null;
    }
}
