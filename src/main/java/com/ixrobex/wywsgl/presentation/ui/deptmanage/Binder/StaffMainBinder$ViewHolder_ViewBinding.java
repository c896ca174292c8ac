/*
 * Connects a StaffMainBinder.ViewHolder to the views of its row layout and later releases them.
 * The constructor looks up each id in source and writes the view into the holder's matching field.
 * unbind then clears those fields and the saved target. Binding must come first, and unbind can
 * succeed only once.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;

public class StaffMainBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private StaffMainBinder.ViewHolder target;

    public StaffMainBinder$ViewHolder_ViewBinding(StaffMainBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
        // view is not of the given class. The row layout must therefore hold every id below with a
        // matching type.
        target.mBase = Utils.findRequiredViewAsType(source, R.id.staff_btn_base, "field 'mBase'", LinearLayout.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.staff_img_head, "field 'mHead'", ImageView.class);
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.staff_tv_realName, "field 'mRealName'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.staff_tv_userName, "field 'mUserName'", TextView.class);
        target.mExamineStatus = Utils.findRequiredViewAsType(source, R.id.staff_tv_examineStatus, "field 'mExamineStatus'", TextView.class);
        target.mIsBirthDayTip = Utils.findRequiredViewAsType(source, R.id.staff_img_isBirthDayTip, "field 'mIsBirthDayTip'", ImageView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.staff_tv_status, "field 'mStatus'", TextView.class);
        target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.staff_tv_jobStatus, "field 'mJobStatus'", TextView.class);
        target.mJinDate = Utils.findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJinDate'", TextView.class);
        target.mDefect = Utils.findRequiredViewAsType(source, R.id.staff_ly_defect, "field 'mDefect'", LinearLayout.class);
        // Both ly fields are bound as TextView, so the views with these ids must be TextViews or a
        // subclass.
        target.mLyElectronicLack = Utils.findRequiredViewAsType(source, R.id.staff_ly_electronicLack, "field 'mLyElectronicLack'", TextView.class);
        target.mTvElectronicLack = Utils.findRequiredViewAsType(source, R.id.staff_tv_electronicLack, "field 'mTvElectronicLack'", TextView.class);
        target.mLyPaperLack = Utils.findRequiredViewAsType(source, R.id.staff_ly_paperLack, "field 'mLyPaperLack'", TextView.class);
        target.mTvPaperLack = Utils.findRequiredViewAsType(source, R.id.staff_tv_paperLack, "field 'mTvPaperLack'", TextView.class);
        target.mBtnDefect = Utils.findRequiredViewAsType(source, R.id.staff_btn_defect, "field 'mBtnDefect'", TextView.class);
        target.mImgKQJ = Utils.findRequiredViewAsType(source, R.id.img_kqj, "field 'mImgKQJ'", ImageView.class);
    }

    @Override
    public void unbind() {
        StaffMainBinder.ViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields, for example by bindData, would hit null views.
        target.mBase = null;
        target.mHead = null;
        target.mRealName = null;
        target.mUserName = null;
        target.mExamineStatus = null;
        target.mIsBirthDayTip = null;
        target.mStatus = null;
        target.mJobStatus = null;
        target.mJinDate = null;
        target.mDefect = null;
        target.mLyElectronicLack = null;
        target.mTvElectronicLack = null;
        target.mLyPaperLack = null;
        target.mTvPaperLack = null;
        target.mBtnDefect = null;
        target.mImgKQJ = null;
    }
}
