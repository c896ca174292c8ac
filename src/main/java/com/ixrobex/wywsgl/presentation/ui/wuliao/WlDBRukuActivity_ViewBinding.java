/*
 * Links WlDBRukuActivity's @BindView fields to views in its layout and sends clicks on btn_ruku,
 * ly_btn_go, dialog_btn_sure and dialog_ly_cancel to onViewClick, matching the ids in its @OnClick
 * list. The constructor fails at once if any of these views is missing or has the wrong type.
 * unbind clears the thirteen view fields and the four listeners, and it may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class WlDBRukuActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a repeated unbind is detected.
     */
    private WlDBRukuActivity target;

    /**
     * References to the four clickable views, kept so their listeners can be removed in unbind.
     */
    private View btnRukuView;
    private View lyBtnGoView;
    private View dialogBtnSureView;
    private View dialogLyCancelView;

    @UiThread
    public WlDBRukuActivity_ViewBinding(WlDBRukuActivity activity) {
        // Searches from the decor view, so the whole window's hierarchy is available for the id
        // lookups.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WlDBRukuActivity_ViewBinding(final WlDBRukuActivity target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and type-checked in one step; a missing id throws with the
        // field name in the message.
        target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
        target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
        target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
        // btn_ruku is both a field and a click source, so it is looked up once, cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_ruku, "field 'btn_ruku' and method 'onViewClick'");
        target.btn_ruku = Utils.castView(view, R.id.btn_ruku, "field 'btn_ruku'", TextView.class);
        btnRukuView = view;
        // Every listener calls the same onViewClick, which switches on the view's id; the
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        target.dialog_wl_ruku = Utils.findRequiredViewAsType(source, R.id.dialog_wl_ruku, "field 'dialog_wl_ruku'", LinearLayout.class);
        target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
        // ly_btn_go, dialog_btn_sure and dialog_ly_cancel are bound for clicks only and get no
        // activity field.
        view = Utils.findRequiredView(source, R.id.ly_btn_go, "method 'onViewClick'");
        lyBtnGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "method 'onViewClick'");
        dialogBtnSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
        dialogLyCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WlDBRukuActivity target = this.target;
        // Throws on a second call instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity keeps no references to
        // views after unbinding.
        target.img_imgUrl2 = null;
        target.tv_name = null;
        target.tv_version = null;
        target.tv_spec = null;
        target.tv_unit = null;
        target.tv_sum1 = null;
        target.tv_sum2 = null;
        target.tv_sum3 = null;
        target.btn_ruku = null;
        target.lv_record = null;
        target.mNoData = null;
        target.dialog_wl_ruku = null;
        target.dialog_ed_num = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        btnRukuView.setOnClickListener(null);
        btnRukuView = null;
        lyBtnGoView.setOnClickListener(null);
        lyBtnGoView = null;
        dialogBtnSureView.setOnClickListener(null);
        dialogBtnSureView = null;
        dialogLyCancelView.setOnClickListener(null);
        dialogLyCancelView = null;
    }
}
