/*
 * Contract for a dated summary delivered as chart data: DeptManagementDateDetail takes a user id
 * and a date string, and MonthDetailView receives a ChartList through onMonthDetailSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.ChartList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKMonthDetailPresenter extends BasePresenter {

    /**
     *
     * @param userId 用户id
     */
    void DeptManagementDateDetail(int userId,String date);

    interface MonthDetailView extends BaseView {
        void onMonthDetailSuccess(ChartList chartList);
    }
}
