/*
 * Binds the fields of WlRukuActivity to views looked up by id under a root view, and sends clicks
 * on four of those views to target.onViewClick through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as that root. unbind clears every bound field
 * and every listener, and works only once: a second call throws IllegalStateException.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

/**
 * 物料入库
 */

public class WlRukuActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value means the bindings were already cleared.
     */
    private WlRukuActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners later.
     */
    private View btnRukuClickView;
    private View lyBtnGoView;
    private View dialogBtnSureView;
    private View dialogLyCancelView;

    public WlRukuActivity_ViewBinding(WlRukuActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public WlRukuActivity_ViewBinding(final WlRukuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
        target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
        target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
        target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
        target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
        View v1;

        // btn_ruku is looked up once and then used twice: it is cast into the field and also given
        // a click listener.
        v1 = Utils.findRequiredView(source, R.id.btn_ruku, "field 'btn_ruku' and method 'onViewClick'");
        target.btn_ruku = Utils.castView(v1, R.id.btn_ruku, "field 'btn_ruku'", TextView.class);
        btnRukuClickView = v1;
        // Butterknife's DebouncingOnClickListener ignores a click that arrives while clicks are
        // still disabled from the previous one.
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        target.dialog_wl_ruku = Utils.findRequiredViewAsType(source, R.id.dialog_wl_ruku, "field 'dialog_wl_ruku'", LinearLayout.class);
        target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
        View v2;

        // ly_btn_go and the two dialog buttons get a click listener only; they are not stored in
        // fields of the activity.
        v2 = Utils.findRequiredView(source, R.id.ly_btn_go, "method 'onViewClick'");
        lyBtnGoView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        v2 = Utils.findRequiredView(source, R.id.dialog_btn_sure, "method 'onViewClick'");
        dialogBtnSureView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        v2 = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
        dialogLyCancelView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be set to null first, so the guard above trips on any
        // later call.
        WlRukuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_imgUrl2 = null;
        target.tv_name = null;
        target.tv_version = null;
        target.tv_spec = null;
        target.tv_unit = null;
        target.tv_sum1 = null;
        target.tv_sum2 = null;
        target.tv_sum3 = null;
        target.tv_sum4 = null;
        target.lv_record = null;
        target.btn_ruku = null;
        target.mNoData = null;
        target.dialog_wl_ruku = null;
        target.dialog_ed_num = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous classes that call target.onViewClick.
        btnRukuClickView.setOnClickListener(null);
        btnRukuClickView = null;
        lyBtnGoView.setOnClickListener(null);
        lyBtnGoView = null;
        dialogBtnSureView.setOnClickListener(null);
        dialogBtnSureView = null;
        dialogLyCancelView.setOnClickListener(null);
        dialogLyCancelView = null;
    }
}
