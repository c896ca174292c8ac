/*
 * Defines the order stock-in contract: an order id and a warehouse id go in, and the view gets the
 * reply through W900011SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * @description: WuliaoOrderRuku（入库）
 */
public interface W900011Presenter extends BasePresenter {
    void WuliaoOrderRuku(int orderId, int warehouseId);



    interface W900011View extends BaseView{

        void W900011SuccessInfo(BaseList list);

    }

}
