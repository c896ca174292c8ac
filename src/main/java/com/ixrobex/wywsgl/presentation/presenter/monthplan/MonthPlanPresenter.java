/*
 * Declares the contract for fetching one page of monthly plans by year and state, and the view
 * that receives that page as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface MonthPlanPresenter extends BasePresenter {
    void MonthlyPlanListQry(int year, String state, int pageNum, int pageSize);

    interface MPView extends BaseView {
        void MPSuccessInfo(BaseList baseList);
    }
}
