/*
 * Contract for updating a kaoqinji entry from a type, an id and a checkin status. Its nested
 * StaffDelView is a separate type from the one of the same name in StaffDelPresenter.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface StaffKQJDelPresenter extends BasePresenter {

    void UpdateKaoqinJiInfo(int type, int id, int checkin_status);

    interface StaffDelView extends BaseView {
        void StaffDelSuccessInfo(BaseList body);
    }

}
