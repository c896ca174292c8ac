/*
 * Pairs a presenter call taking two ints with a view callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900024Presenter extends BasePresenter{

    //调拨单详情
    void WuliaoAllotDetail(int id,int op);

    interface W900024View extends BaseView{

        //调拨单详情
        void W900024SuccessInfo(BaseList model);
    }
}
