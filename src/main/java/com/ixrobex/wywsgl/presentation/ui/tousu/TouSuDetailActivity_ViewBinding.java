/*
 * Connects the complaint detail activity's view fields to views in its layout by id. It routes the
 * btn_no and btn_save clicks to the activity's onViewClick. unbind clears the fields and detaches
 * both listeners, and may run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;

public class TouSuDetailActivity_ViewBinding implements Unbinder {
    private TouSuDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since the buttons have no matching
     * fields on the activity.
     */
    private View btnNoView;
    private View btnSaveView;

    public TouSuDetailActivity_ViewBinding(TouSuDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        // Otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public TouSuDetailActivity_ViewBinding(final TouSuDetailActivity target, View source) {
        this.target = target;

        target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
        target.imgListview1 = Utils.findRequiredViewAsType(source, R.id.imgListview1, "field 'imgListview1'", ListView.class);
        target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lv_call = Utils.findRequiredViewAsType(source, R.id.lv_call, "field 'lv_call'", ListView4ScrollView.class);
        target.ly_ed = Utils.findRequiredViewAsType(source, R.id.ly_ed, "field 'ly_ed'", LinearLayout.class);
        target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
        target.ed_zgdesc = Utils.findRequiredViewAsType(source, R.id.ed_zgdesc, "field 'ed_zgdesc'", EditText.class);
        target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
        target.ly_detail = Utils.findRequiredViewAsType(source, R.id.ly_detail, "field 'ly_detail'", LinearLayout.class);
        target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
        target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
        target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
        target.tv_gpsAddress = Utils.findRequiredViewAsType(source, R.id.tv_gpsAddress, "field 'tv_gpsAddress'", TextView.class);
        target.imgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'imgListview2'", ListView.class);
        // Both buttons call the same onViewClick with the clicked view, so that method must tell
        // btn_no and btn_save apart from the view it receives.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClick'");
        btnNoView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap
        // does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TouSuDetailActivity target = this.target;
        // this.target is nulled right after, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_oddNum = null;
        target.imgListview1 = null;
        target.tv_typeName = null;
        target.tv_desc = null;
        target.tv_timeStr = null;
        target.tv_name = null;
        target.lv_call = null;
        target.ly_ed = null;
        target.gv_photo = null;
        target.ed_zgdesc = null;
        target.ly_bootom = null;
        target.ly_detail = null;
        target.tv_zgName = null;
        target.tv_zgTimeStr = null;
        target.tv_zgDesc = null;
        target.tv_gpsAddress = null;
        target.imgListview2 = null;

        // The anonymous listeners hold the activity through the captured target. Removing them
        // keeps the buttons from referencing it after unbind.
        btnNoView.setOnClickListener(null);
        btnNoView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
