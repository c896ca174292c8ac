/*
 * Contract for querying a schedule list filtered by keyword, user, date, status and type, with
 * results returned to the view through SchedulingSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SchedulingPresenter extends BasePresenter {
    interface SchedulingView extends BaseView {
        void SchedulingSuccessInfo(BaseList dto);
    }

    void PaiBanListQry(String keyword, int userId, String dateTime, int status, int type);
}
