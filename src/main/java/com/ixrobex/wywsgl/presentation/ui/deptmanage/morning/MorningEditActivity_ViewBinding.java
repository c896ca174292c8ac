/*
 * Binds the views of MorningEditActivity's layout to its fields and routes taps on the delete,
 * type and save buttons to its onViewClick method. The constructor looks up each required view
 * under the given root, stores it on the activity, and keeps its own reference to each view that
 * gets a listener. unbind reverses this by clearing the activity's fields and detaching those
 * listeners, and it may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class MorningEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which sets it to null; that is how a second unbind call is detected.
     */
    private MorningEditActivity target;

    private View btnDelView;
    private View btnTypeNameView;
    private View btnSaveView;

    /**
     * Uses the activity window's decor view as the search root, so the content view must already
     * be set or the required lookups fail.
     */
    public MorningEditActivity_ViewBinding(MorningEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MorningEditActivity_ViewBinding(final MorningEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is absent or the
        // view is of another type, so the layout and the field types must stay in step.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.ed_factSum = Utils.findRequiredViewAsType(source, R.id.ed_factSum, "field 'ed_factSum'", ClearEditText.class);
        target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", ClearEditText.class);
        // The delete button is both stored on the activity and given a click listener, so the same
        // view is also kept here for unbind to detach.
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
        target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", TextView.class);
        btnDelView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so onViewClick runs once per tap rather than once per rapid repeat.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.tv_workSum = Utils.findRequiredViewAsType(source, R.id.tv_workSum, "field 'tv_workSum'", TextView.class);
        target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
        target.tv_descriptions = Utils.findRequiredViewAsType(source, R.id.tv_descriptions, "field 'tv_descriptions'", TextView.class);

        target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);

        // The type and save buttons only get listeners and no activity field holds them, so only
        // this binding keeps them for unbind.
        view = Utils.findRequiredView(source, R.id.btn_typeName, "method 'onViewClick'");
        btnTypeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MorningEditActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_ry = null;
        target.tv_typeName = null;
        target.img_down = null;
        target.ed_factSum = null;
        target.ed_descriptions = null;
        target.btn_del = null;
        target.tv_workSum = null;
        target.mImgListview = null;
        target.tv_descriptions = null;
        target.mGvPho = null;

        // Clearing the listeners drops the anonymous classes that capture the activity, so these
        // views stop keeping it reachable.
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnTypeNameView.setOnClickListener(null);
        btnTypeNameView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

    }
}
