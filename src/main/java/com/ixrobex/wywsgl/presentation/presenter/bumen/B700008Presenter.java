/*
 * Declares the contract for sending a department information change with department id, parent id
 * and name, and returning the server reply to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 部门信息变更申请信息发送
 */

public interface B700008Presenter extends BasePresenter {

    void DepartmentInfoChange(int depid, int parentid, String deptname);

    interface B700008View extends BaseView{

        void B700008SuccessInfo(BaseList t);

    }

}
