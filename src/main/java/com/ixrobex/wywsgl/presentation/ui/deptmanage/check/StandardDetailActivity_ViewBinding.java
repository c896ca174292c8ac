package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class StandardDetailActivity_ViewBinding implements Unbinder {
    private StandardDetailActivity target;

    public StandardDetailActivity_ViewBinding(StandardDetailActivity target) {
        // The decor view root requires the content view to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public StandardDetailActivity_ViewBinding(StandardDetailActivity target, View source) {
        this.target = target;

        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
    }

    @Override
    public void unbind() {
        StandardDetailActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the list view reference so the activity no longer holds it after unbinding.
        target.lv_content = null;
    }
}
