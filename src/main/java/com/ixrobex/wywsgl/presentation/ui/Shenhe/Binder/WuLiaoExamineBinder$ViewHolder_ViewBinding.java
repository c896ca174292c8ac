/*
 * Binds the six view fields of a WuLiaoExamineBinder row holder to views under the row's root, and
 * clears them on unbind. Each id is a required view of the stated type, so a layout missing any
 * one of them fails when the holder is built.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WuLiaoExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    private WuLiaoExamineBinder.ViewHolder target;

    public WuLiaoExamineBinder$ViewHolder_ViewBinding(WuLiaoExamineBinder.ViewHolder target, View source) {
        this.target = target;

        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
        target.tv_useMonth = Utils.findRequiredViewAsType(source, R.id.tv_useMonth, "field 'tv_useMonth'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_isAllowExamine = Utils.findRequiredViewAsType(source, R.id.tv_isAllowExamine, "field 'tv_isAllowExamine'", TextView.class);
    }

    @Override
    public void unbind() {
        WuLiaoExamineBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw rather than run twice.
        this.target = null;

        target.mBtn = null;
        target.tv_deptName = null;
        target.tv_oddNumStr = null;
        target.tv_useMonth = null;
        target.tv_name = null;
        target.tv_isAllowExamine = null;
    }
}
