/*
 * Connects WlDBAddActivity's annotated fields to views in its layout and sends clicks on four
 * buttons to onViewClick, then undoes both in unbind. The one-argument constructor searches the
 * activity's decor view. findRequiredView and findRequiredViewAsType fail with the given
 * description when a view is missing or has the wrong type. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeated clicks before calling onViewClick.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlDBAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already cleared.
     */
    private WlDBAddActivity target;

    /**
     * These four views are kept only so that unbind can remove the click listeners attached here.
     */
    private View view7f080138;
    private View view7f0800d8;
    private View view7f0800c7;
    private View view7f0800e9;

    public WlDBAddActivity_ViewBinding(WlDBAddActivity target) {
        // The decor view holds the whole window, so any id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public WlDBAddActivity_ViewBinding(final WlDBAddActivity target, View source) {
        this.target = target;

        View view;
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_recevieDeptName = Utils.findRequiredViewAsType(source, R.id.tv_recevieDeptName, "field 'tv_recevieDeptName'", TextView.class);
        target.ly_db_order_info = Utils.findRequiredViewAsType(source, R.id.ly_db_order_info, "field 'ly_db_order_info'", LinearLayout.class);
        target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
        target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_choose_num = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tv_choose_num'", TextView.class);
        target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
        // btn_save is both a bound field and a click target, so one lookup serves both and its
        // description names both uses.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
        view7f080138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.lv_wuliaoList = Utils.findRequiredViewAsType(source, R.id.lv_wuliaoList, "field 'lv_wuliaoList'", ListView4ScrollView.class);
        // The remaining three buttons have no field in the activity; they are looked up only to
        // attach onViewClick.
        view = Utils.findRequiredView(source, R.id.btn_dept_choose, "method 'onViewClick'");
        view7f0800d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clean, "method 'onViewClick'");
        view7f0800c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goods_choose, "method 'onViewClick'");
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WlDBAddActivity target = this.target;
        // A second unbind call throws instead of failing later on the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity stops referencing views.
        target.tv_status = null;
        target.tv_deptName = null;
        target.tv_recevieDeptName = null;
        target.ly_db_order_info = null;
        target.tv_oddNumStr = null;
        target.tv_timeStr = null;
        target.tv_userName = null;
        target.tv_choose_num = null;
        target.ed_desc = null;
        target.btn_save = null;
        target.lv_wuliaoList = null;

        // Each listener is removed before its view reference is dropped.
        view7f080138.setOnClickListener(null);
        view7f080138 = null;
        view7f0800d8.setOnClickListener(null);
        view7f0800d8 = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
    }
}
