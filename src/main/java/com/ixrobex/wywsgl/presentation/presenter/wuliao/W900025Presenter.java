/*
 * Pairs a presenter call taking two warehouse ids, an int deadline and three strings with a view
 * callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900025Presenter extends BasePresenter{

    //调拨申请
    void WuliaoAllotAdd(int fromWarehouseId, int toWarehouseId, int deadline, String address, String mobile, String remark);

    interface W900025View extends BaseView{

        //添加调拨单
        void W900025SuccessInfo(BaseList model);
    }
}
