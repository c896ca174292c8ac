/*
 * Connects a BaoXiaoExamineBinder.ViewHolder to the views in its row. The constructor looks up six
 * views by id and writes them straight into the holder's package-visible fields. unbind later sets
 * those same fields back to null, and it may run only once for each instance.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class BaoXiaoExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private BaoXiaoExamineBinder.ViewHolder target;

    @UiThread
    public BaoXiaoExamineBinder$ViewHolder_ViewBinding(BaoXiaoExamineBinder.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has the wrong type. The
        // message names the field, so a changed layout fails here instead of at first use.
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
        target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
        target.tv_actionRealName = Utils.findRequiredViewAsType(source, R.id.tv_actionRealName, "field 'tv_actionRealName'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_examineStatusDepict = Utils.findRequiredViewAsType(source, R.id.tv_examineStatusDepict, "field 'tv_examineStatusDepict'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaoXiaoExamineBinder.ViewHolder target = this.target;
        // Guards against clearing twice. Once target is null, every later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's view references. Any use of them after this
        // point meets null.
        target.mBtn = null;
        target.tv_oddNum = null;
        target.tv_typeName = null;
        target.tv_actionRealName = null;
        target.tv_money = null;
        target.tv_examineStatusDepict = null;
    }
}
