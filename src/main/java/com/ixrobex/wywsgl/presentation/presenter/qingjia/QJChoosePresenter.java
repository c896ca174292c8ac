/*
 * Declares a query that runs deptUserListQry with no arguments and hands the resulting BaseList to
 * the view through onChooseSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QJChoosePresenter extends BasePresenter {

    interface ChooseView extends BaseView {
        void onChooseSuccess(BaseList response);
    }

    void DeptUserListQry();
}
