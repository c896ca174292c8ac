/*
 * Contract for deleting a staff member by user id, with the result delivered to the view through
 * StaffDelSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface StaffDelPresenter extends BasePresenter {

    void userDel(int user_id);

    interface StaffDelView extends BaseView {
        void StaffDelSuccessInfo(BaseList body);
    }

}
