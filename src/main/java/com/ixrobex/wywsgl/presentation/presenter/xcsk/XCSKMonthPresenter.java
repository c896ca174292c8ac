/*
 * Contract for a monthly query: DeptJianChaMonthlyQry takes an int id and a date string, and
 * MonthView receives the BaseList result through onMonthSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKMonthPresenter extends BasePresenter {

    void DeptJianChaMonthlyQry(int dimissionId,String date);
    interface MonthView extends BaseView {
        void onMonthSuccess(BaseList baseList);
    }
}
