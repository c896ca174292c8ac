/*
 * Binds the header, status button, search field, material list, status mask and count dialog views
 * of the sheet detail screen to fields on WlPanDianDetailsActivity. It also sends clicks on
 * btn_tv_status, ly_down_dialog, btn_cancel, dialog_btn_sure and dialog_ly_cancel to its
 * onViewClick. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. The five clickable views are kept in private fields so that unbind can detach
 * their listeners. unbind clears all of them and throws if it is called twice.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class WlPanDianDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings are gone.
     */
    private WlPanDianDetailsActivity target;

    /**
     * These fields let unbind reach the listener views. btn_cancel, dialog_btn_sure and
     * dialog_ly_cancel have no field on the activity, so this binding is their only holder.
     */
    private View view7f08015f;
    private View view7f0803c0;
    private View view7f0800ba;
    private View view7f0801c5;
    private View view7f0801d6;

    public WlPanDianDetailsActivity_ViewBinding(WlPanDianDetailsActivity target) {
        // The decor view covers the whole window, including the mask and count dialog layers.
        this(target, target.getWindow().getDecorView());
    }

    public WlPanDianDetailsActivity_ViewBinding(final WlPanDianDetailsActivity target, View source) {
        this.target = target;

        View view;
        // 头部
        target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
        target.tv_yearMonth = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'tv_yearMonth'", TextView.class);
        target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
        target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
        target.ly_pd_desc = Utils.findRequiredViewAsType(source, R.id.ly_pd_desc, "field 'ly_pd_desc'", LinearLayout.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);

        // 盘点状态
        view = Utils.findRequiredView(source, R.id.btn_tv_status, "field 'btn_tv_status' and method 'onViewClick'");
        // A single lookup serves as both the field and the click source; castView checks that it
        // is a TextView.
        target.btn_tv_status = Utils.castView(view, R.id.btn_tv_status, "field 'btn_tv_status'", TextView.class);
        view7f08015f = view;
        // DebouncingOnClickListener drops clicks that arrive before its shared debounce resets. A
        // double tap on the status button therefore opens the mask once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);

        // 蒙层dialog
        view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
        // The mask is both a field, so the activity can show and hide it, and a click target, so
        // tapping it closes it.
        target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
        view7f0803c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);

        // 完成盘点
        target.dialog_wl_pandian = Utils.findRequiredViewAsType(source, R.id.dialog_wl_pandian, "field 'dialog_wl_pandian'", LinearLayout.class);
        target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        view7f0800ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        // A debounced confirm means a quick double tap calls onViewClick once, which avoids a
        // second submit request.
        view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "method 'onViewClick'");
        view7f0801c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
        view7f0801d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WlPanDianDetailsActivity target = this.target;
        // Calling unbind a second time fails instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these fields are cleared, any later view access in the activity finds null.
        target.tv_oddNumStr = null;
        target.tv_yearMonth = null;
        target.tv_sum1 = null;
        target.tv_sum2 = null;
        target.ly_pd_desc = null;
        target.tv_desc = null;
        target.btn_tv_status = null;
        target.mKeyword = null;
        target.lv_content = null;
        target.D_dialog = null;
        target.dialog_list = null;
        target.dialog_wl_pandian = null;
        target.dialog_ed_num = null;

        // Each listener captures the activity, so removing it lets the activity be released while
        // these views are still alive.
        view7f08015f.setOnClickListener(null);
        view7f08015f = null;
        view7f0803c0.setOnClickListener(null);
        view7f0803c0 = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
        view7f0801c5.setOnClickListener(null);
        view7f0801c5 = null;
        view7f0801d6.setOnClickListener(null);
        view7f0801d6 = null;
    }
}
