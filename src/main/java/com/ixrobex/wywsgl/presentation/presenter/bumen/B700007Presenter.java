/*
 * Declares the contract for submitting a department responsible-person change with department id,
 * employee id, status and remark, and reporting the reply to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 部门责任人变更申请接口
 */

public interface B700007Presenter extends BasePresenter {

    void DepartmentZeRenChange(int depid, int empid, int status, String remark);

    interface B700007View extends BaseView{

        void B700007SuccessInfo(BaseList t);

    }

}
