/*
 * Pairs a presenter call taking three ints, one of them a count, with a view callback that
 * receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900022Presenter extends BasePresenter{

    //添加盘点物料数量
    void WuliaoPandianSumAdd(int pandianId, int wuliaoId, int entityCount);

    interface W900022View extends BaseView{

        //添加盘点物料数量结果
        void W900022SuccessInfo(BaseList model);
    }
}
