/*
 * Connects WlShenheAddActivity to its layout. It finds each view by id in the source view and
 * stores it in the activity's field, failing at bind time if a view is missing or has the wrong
 * type. Both the minus and plus buttons forward clicks to onViewClick through debouncing
 * listeners. unbind nulls those fields and detaches the listeners, and it works only once: a
 * second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlShenheAddActivity_ViewBinding implements Unbinder {
    private WlShenheAddActivity target;

    private View viewBtnJian;
    private View viewBtnJia;

    public WlShenheAddActivity_ViewBinding(WlShenheAddActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WlShenheAddActivity_ViewBinding(final WlShenheAddActivity target, View source) {
        this.target = target;

        target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_useSum = Utils.findRequiredViewAsType(source, R.id.tv_useSum, "field 'tv_useSum'", TextView.class);
        target.ed_sum = Utils.findRequiredViewAsType(source, R.id.ed_sum, "field 'ed_sum'", EditText.class);
        // The two buttons are kept in fields only so unbind can remove their listeners later.
        viewBtnJian = Utils.findRequiredView(source, R.id.btn_jian, "method 'onViewClick'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClick once.
        viewBtnJian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewBtnJia = Utils.findRequiredView(source, R.id.btn_jia, "method 'onViewClick'");
        viewBtnJia.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's views can still
        // be nulled below.
        WlShenheAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_imgUrl2 = null;
        target.tv_name = null;
        target.tv_version = null;
        target.tv_spec = null;
        target.tv_unit = null;
        target.tv_useSum = null;
        target.ed_sum = null;

        viewBtnJian.setOnClickListener(null);
        viewBtnJian = null;
        viewBtnJia.setOnClickListener(null);
        viewBtnJia = null;
    }
}
