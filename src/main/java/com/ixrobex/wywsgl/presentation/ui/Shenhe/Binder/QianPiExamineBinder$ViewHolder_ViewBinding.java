/*
 * Fills the six view fields of a QianPiExamineBinder.ViewHolder from its row and later clears
 * them. The constructor finds each view by id and type and stores it in the holder. unbind nulls
 * those fields and may be called only once.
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

public class QianPiExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so a second call can be detected.
     */
    private QianPiExamineBinder.ViewHolder target;

    @UiThread
    public QianPiExamineBinder$ViewHolder_ViewBinding(QianPiExamineBinder.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a wrong view class throws here, with a message naming the field, rather
        // than failing later inside bindData.
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        // tv_isRead fills mIsRead. bindData shows or hides this view depending on the item.
        target.mIsRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'mIsRead'", TextView.class);
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.examine_typeName, "field 'mTypeName'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'mName'", TextView.class);
        target.mApplyDateStr = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'mApplyDateStr'", TextView.class);
        target.mEamineStatusStr = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'mEamineStatusStr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QianPiExamineBinder.ViewHolder target = this.target;
        // Clearing twice is treated as an error and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, leaving the holder without view
        // references.
        target.mBtn = null;
        target.mIsRead = null;
        target.mTypeName = null;
        target.mName = null;
        target.mApplyDateStr = null;
        target.mEamineStatusStr = null;
    }
}
