/*
 * Declares the contract for querying the sub-departments of one department, teams included,
 * filtered by keyword and level, with the list going back to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 下级部门列表查询接口(含班组级)
 */

public interface B700004Presenter extends BasePresenter {

    void DepartmentByIdListQry(int departmentId, String keyword,int level);

    interface B700004View extends BaseView{

        void B700004SuccessInfo(BaseList t);

    }

}
