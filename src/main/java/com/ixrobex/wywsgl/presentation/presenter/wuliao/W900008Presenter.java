/*
 * Defines the contract for one order operation: the presenter takes an order id, and the view
 * receives the server's reply through W900008SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * @description: WuliaoOrderOperation（确认订单，一键入库）
 */
public interface W900008Presenter extends BasePresenter{
    void WuliaoOrderOperation(int orderId);



    interface W900008View extends BaseView{

        void W900008SuccessInfo(BaseList list);

    }


}
