/*
 * Contract for resubmitting an examination by checker id, with the result delivered through
 * StaffExamineSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface StaffExaminePresenter extends BasePresenter {

    void resubmitExamine(int checker_id);

    interface StaffExamineView extends BaseView {
        void StaffExamineSuccessInfo(BaseList body);
    }

}
