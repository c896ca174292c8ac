/*
 * Declares how one department's yearly cost-profit report is loaded: the presenter takes a
 * department id and a year string, and the view receives the BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface CostProfitYearDetailPresenter extends BasePresenter{
    void DeptCostProfitYearReport(int deptId,String year);
    interface  CostProfitYearDetailView extends BaseView{
        void onCostProfitYearDetailSuccess(BaseList baseList);
    }
}
