/*
 * Connects KaoqinDaKaActivity's list and empty-data views to the matching ids in its layout. The
 * constructor fails if either view is missing, and unbind clears both fields once. There are no
 * click bindings, so unbind only needs to null the fields.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class KaoqinDaKaActivity_ViewBinding implements Unbinder{

    public KaoqinDaKaActivity_ViewBinding(KaoqinDaKaActivity target) {
        // With only the activity given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KaoqinDaKaActivity_ViewBinding(KaoqinDaKaActivity target, View source) {
        this.target = target;
        target.mLvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'mLvContent'", ListView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    }

    private KaoqinDaKaActivity target;
    @Override
    public void unbind() {
        KaoqinDaKaActivity target = this.target;
        // A second unbind throws, because target is set to null after the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLvContent = null;
        target.mNoData = null;
    }
}
