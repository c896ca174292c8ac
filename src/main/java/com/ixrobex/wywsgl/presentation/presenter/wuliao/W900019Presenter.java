/*
 * Pairs a presenter call taking an int id, a string and an int with a view callback that receives
 * the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900019Presenter extends BasePresenter{

    //盘点物料详情
    void WuliaoPandianDetail(int id, String sortType, int sortOrder);

    interface W900019View extends BaseView{

        //盘点物料详情
        void W900019SuccessInfo(BaseList model);
    }
}
