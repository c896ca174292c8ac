/*
 * Binds StaffDetailsLVActivity's name label and list to their layout views and routes the save
 * button's clicks, debounced, to onViewClick. unbind clears those fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class StaffDetailsLVActivity_ViewBinding implements Unbinder {
    private StaffDetailsLVActivity target;

    /**
     * Kept only so unbind can remove the save button's listener.
     */
    private View view7f080147;

    public StaffDetailsLVActivity_ViewBinding(StaffDetailsLVActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public StaffDetailsLVActivity_ViewBinding(final StaffDetailsLVActivity target, View source) {
        this.target = target;

        View view;
        target.mName = Utils.findRequiredViewAsType(source, R.id.staff_tv_name, "field 'mName'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.staff_recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
        view7f080147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StaffDetailsLVActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mRecycler = null;

        // Clearing the listener drops the view's hold on the anonymous listener and, through it,
        // on the activity.
        view7f080147.setOnClickListener(null);
        view7f080147 = null;
    }
}
