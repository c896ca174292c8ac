/*
 * Declares the contract for deleting a monthly plan by its numeric id and the view that receives
 * the server's BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface MonthPlanDelPresenter extends BasePresenter {
    void DelMonthlyPlan(int id);

    interface MPDelView extends BaseView {
        void MPDelSuccessInfo(BaseList baseList);
    }
}
