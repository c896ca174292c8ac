/*
 * Declares the contract for a team information change request carrying department, parent, name,
 * shift id and the stg, etg and remark strings, with the reply returned to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 班组信息变更申请接口
 */

public interface B700009Presenter extends BasePresenter {

    void DepartmentShiftChange(int depid, int parentid, String deptname,int shiftid,String stg,String etg,String remark);

    interface B700009View extends BaseView{

        void B700009SuccessInfo(BaseList t);

    }

}
