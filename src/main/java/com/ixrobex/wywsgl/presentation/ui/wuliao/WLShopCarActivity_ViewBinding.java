/*
 * Finds the cart screen's five views by id and stores them in its fields. It also sends clicks on
 * the month, clear and submit buttons to onViewClick. The three clickable views are kept in fields
 * so unbind can remove their listeners. unbind also sets the target's view fields to null, and
 * throws IllegalStateException if it is called a second time.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WLShopCarActivity_ViewBinding implements Unbinder {
    private WLShopCarActivity target;
    private View view7f0800cf;
    private View view7f0800c7;
    private View view7f08053e;

    public WLShopCarActivity_ViewBinding(WLShopCarActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WLShopCarActivity_ViewBinding(final WLShopCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has the wrong type. The string
        // names the field in that error.
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.lv_yusuanList = Utils.findRequiredViewAsType(source, R.id.lv_yusuanList, "field 'lv_yusuanList'", MyGridView.class);
        target.tv_itemSum = Utils.findRequiredViewAsType(source, R.id.tv_itemSum, "field 'tv_itemSum'", TextView.class);
        target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
        target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_dateQuery, "method 'onViewClick'");
        view7f0800cf = view;
        // DebouncingOnClickListener ignores repeat clicks until the first has been handled, so a
        // fast double tap calls onViewClick only once.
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
        view = Utils.findRequiredView(source, R.id.shop_btn_go, "method 'onViewClick'");
        view7f08053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WLShopCarActivity target = this.target;
        // target is cleared first, which makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dateShow = null;
        target.lv_yusuanList = null;
        target.tv_itemSum = null;
        target.elv_shopping_car = null;
        target.ed_desc = null;

        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f0800c7.setOnClickListener(null);
        view7f0800c7 = null;
        view7f08053e.setOnClickListener(null);
        view7f08053e = null;
    }
}
