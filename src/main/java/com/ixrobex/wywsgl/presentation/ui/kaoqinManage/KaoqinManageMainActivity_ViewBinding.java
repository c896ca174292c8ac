/*
 * Wires KaoqinManageMainActivity's four buttons to its onViewClick handler. The constructor looks
 * up each button by id and attaches a debouncing listener that passes the clicked view on, so
 * onViewClick can tell the buttons apart by id. Each button is kept in a field so unbind can
 * detach its listener and drop the reference.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class KaoqinManageMainActivity_ViewBinding implements Unbinder {
    private KaoqinManageMainActivity target;
    private View btnLy1View;
    private View btnLy2View;
    private View btnLy3View;
    private View btn4View;

    public KaoqinManageMainActivity_ViewBinding(KaoqinManageMainActivity target) {
        // With only the activity given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KaoqinManageMainActivity_ViewBinding(final KaoqinManageMainActivity target, View source) {
        this.target = target;
        // findRequiredView fails if the id is missing from the layout; the message names the
        // method being bound.
        btnLy1View = Utils.findRequiredView(source, R.id.btn_ly_1, "method 'onViewClick'");
        // The debouncing listener ignores clicks that come too close together before calling
        // onViewClick.
        btnLy1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        btnLy2View = Utils.findRequiredView(source, R.id.btn_ly_2, "method 'onViewClick'");
        btnLy2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        btnLy3View = Utils.findRequiredView(source, R.id.btn_ly_3, "method 'onViewClick'");
        btnLy3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        btn4View = Utils.findRequiredView(source, R.id.btn_4, "method 'onViewClick'");
        btn4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null after the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing each listener breaks the button's link to the activity through the anonymous
        // listener, which holds target.
        btnLy1View.setOnClickListener(null);
        btnLy1View = null;
        btnLy2View.setOnClickListener(null);
        btnLy2View = null;
        btnLy3View.setOnClickListener(null);
        btnLy3View = null;
        btn4View.setOnClickListener(null);
        btn4View = null;
    }
}
