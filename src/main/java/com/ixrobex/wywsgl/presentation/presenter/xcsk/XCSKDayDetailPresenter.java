/*
 * Contract for a per-day query: DeptJcdListQry takes a user id and a date string, and DayDetaiView
 * receives the BaseList result through onDayDetaiSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKDayDetailPresenter extends BasePresenter {

    /**
     *
     * @param userId 用户id
     */
    void DeptJcdListQry(int userId,String date);

    interface DayDetaiView extends BaseView {
        void onDayDetaiSuccess(BaseList baseList);
    }
}
