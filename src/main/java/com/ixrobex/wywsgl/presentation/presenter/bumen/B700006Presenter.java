/*
 * Declares the contract for listing responsible-person change requests by page, row count, status
 * and department name, with results returned to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 责任人变更申请列表查询
 */

public interface B700006Presenter extends BasePresenter {

    void ZenrenListQry(int page,int rows,int status,String deptname);

    interface B700006View extends BaseView{

        void B700006SuccessInfo(BaseList t);

    }

}
