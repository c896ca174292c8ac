/*
 * Declares how one department's cost-profit detail is loaded: the presenter takes a type, a date
 * string and a department id, and its view receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface CostProfitDetailPresenter extends BasePresenter{
    void DeptCostProfitDetail(int type,String date,int deptId);
    interface  CostProfitDetailView extends BaseView{
        void onCostProfitDetailSuccess(BaseList baseList);
    }
}
