/*
 * Declares the contract for fetching one department's detail record by id, with the presenter
 * issuing the request and the view receiving the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 部门详情信息查询接口
 */

public interface B700005Presenter extends BasePresenter {

    void DepartmentDetailInfoQry(int Id);

    interface B700005View extends BaseView{

        void B700005SuccessInfo(BaseList t);

    }

}
