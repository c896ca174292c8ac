/*
 * Pairs a presenter call taking three ints with a view callback that receives the call's BaseList
 * reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900017Presenter extends BasePresenter{

    //物料显示/隐藏设置
    void WuliaoSetHide(int id,int ability,int op);

    /**
     * Implemented by the screen; BaseView supplies the showLoading the presenter calls.
     */
    interface W900017View extends BaseView{

        //物料显示/隐藏设置结果
        void W900017SuccessInfo(BaseList model);
    }
}
