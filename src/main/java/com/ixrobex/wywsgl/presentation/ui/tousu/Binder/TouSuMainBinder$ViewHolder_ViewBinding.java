/*
 * Fills the complaint row holder's view fields from its row view by id when constructed, and
 * clears them again in unbind. The holder's ButterKnife.bind call in its constructor reaches this
 * constructor with the holder and its row view. Unbind may run only once per instance.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class TouSuMainBinder$ViewHolder_ViewBinding implements Unbinder {
    private TouSuMainBinder.ViewHolder target;

    /**
     * Each lookup fails at once, with the quoted field name in the message, if the row layout
     * lacks that id or the view there is not the given type. So any id removed from the layout
     * must be removed here too.
     */
    public TouSuMainBinder$ViewHolder_ViewBinding(TouSuMainBinder.ViewHolder target, View source) {
        this.target = target;

        target.mBase = Utils.findRequiredViewAsType(source, R.id.tousu_btn_base, "field 'mBase'", LinearLayout.class);
        target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
        target.tv_statusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tv_statusStr'", TextView.class);
        target.btn_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btn_status'", TextView.class);
        target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        TouSuMainBinder.ViewHolder target = this.target;
        // Nulling this.target just below makes any second unbind call stop here instead of
        // clearing an already released holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.mBase = null;
        target.tv_oddNum = null;
        target.tv_statusStr = null;
        target.btn_status = null;
        target.mImgListview = null;
        target.tv_address = null;
        target.tv_typeName = null;
        target.tv_name = null;
        target.tv_timeStr = null;
        target.tv_desc = null;
    }
}
