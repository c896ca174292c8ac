/*
 * Binds the views of a QingJiaMainBinder.ViewHolder by id from the row's root view and releases
 * them in unbind. ButterKnife.bind in that holder finds this class by its name, so the name must
 * match the holder's nested class name.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;

public class QingJiaMainBinder$ViewHolder_ViewBinding implements Unbinder {
    private QingJiaMainBinder.ViewHolder target;

    /**
     * @param target ViewHolder for leave request item
     */
    public QingJiaMainBinder$ViewHolder_ViewBinding(QingJiaMainBinder.ViewHolder target, View source) {
        // The target is kept so that unbind can clear the same holder.
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // or the view has another type.
        target.mBase = Utils.findRequiredViewAsType(source, R.id.qingjia_btn_base, "field 'mBase'", LinearLayout.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.qingjia_img_head, "field 'mHead'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.qingjia_tv_name, "field 'mName'", TextView.class);
        target.mExamineStatus = Utils.findRequiredViewAsType(source, R.id.qingjia_tv_examineStatus, "field 'mExamineStatus'", TextView.class);

        target.mLvDetail = Utils.findRequiredViewAsType(source, R.id.qingjia_list_detai, "field 'mLvDetail'", ListView4ScrollView.class);

    }

    @Override
    public void unbind() {
        QingJiaMainBinder.ViewHolder target = this.target;
        // unbind works once per binding. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the holder's references to the row's views.
        target.mBase = null;
        target.mHead = null;
        target.mName = null;
        target.mExamineStatus = null;

        target.mLvDetail = null;
    }
}
