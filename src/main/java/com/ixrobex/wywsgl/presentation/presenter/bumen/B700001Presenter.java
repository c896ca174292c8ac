/*
 * Declares the contract for a paged department list query: the presenter takes page size, page
 * number, keyword and parent id, and the view receives the returned list.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 部门列表查询接口
 */

public interface B700001Presenter extends BasePresenter {

    void DepartmentListQry(int pageSize, int pageNum, String keyword,int parentId);


    interface B700001View extends BaseView{

        void B700001SuccessInfo(BaseList t);

    }

}
