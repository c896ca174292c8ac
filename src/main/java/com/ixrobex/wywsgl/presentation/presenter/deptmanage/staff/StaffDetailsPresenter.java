/*
 * Contract for loading one staff member's details from an info id and a type id, with the result
 * returned through StaffDetailsSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface StaffDetailsPresenter extends BasePresenter {

    void RuZhiDetails(int userInfoId, int typeId);

    interface StaffDetailsView extends BaseView {
        void StaffDetailsSuccessInfo(BaseList body);
    }

}
