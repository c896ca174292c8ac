/*
 * Declares the Wuliao order detail query for one order id, with a view callback that receives the
 * reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900007Presenter extends BasePresenter {

    void WuliaoOrderDetail(int orderId);


    interface W900007View extends BaseView {

        void W900007SuccessInfo(BaseList<Object> object);

    }
}
