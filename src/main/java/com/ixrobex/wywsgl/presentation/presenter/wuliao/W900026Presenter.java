/*
 * Pairs a presenter call taking one id with a view callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900026Presenter extends BasePresenter{

    //删除调拨单
    void WuliaoAllotDel(int allotId);

    interface W900026View extends BaseView{

        //删除调拨单结果
        void W900026SuccessInfo(BaseList model);
    }
}
