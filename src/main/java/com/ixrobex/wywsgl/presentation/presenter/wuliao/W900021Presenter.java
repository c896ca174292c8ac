/*
 * Pairs a presenter call taking an int and two strings with a view callback that receives the
 * call's BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900021Presenter extends BasePresenter{

    //盘点物料添加
    void WuliaoPandianAdd(int warehouseId, String wuliaoCode, String remark);

    interface W900021View extends BaseView{

        //盘点物料添加结果
        void W900021SuccessInfo(BaseList model);
    }
}
