/*
 * Contract for listing attendance devices of a given type, with the list delivered through
 * StaffKQJSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface StaffKQJChoosePresenter extends BasePresenter {

    void KaoqinjiListQry(int type);

    interface StaffKQJView extends BaseView {
        void StaffKQJSuccessInfo(BaseList body);
    }

}
