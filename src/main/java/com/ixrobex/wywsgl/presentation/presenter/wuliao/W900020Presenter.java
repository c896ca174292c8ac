/*
 * Pairs a presenter call taking one int id with a view callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900020Presenter extends BasePresenter{

    //盘点单预处理
    void WuliaoPandianPreHandle(int id);

    interface W900020View extends BaseView{

        //盘点单预处理结果
        void W900020SuccessInfo(BaseList model);
    }
}
