/*
 * Declares EditDeptGangwei, which takes deptId, gangweiId and jcjp as ints, and the
 * CheckSetAddView callback that receives its BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 设置岗位
 */

public interface CheckGWSetAddPresenter extends BasePresenter {

    /**
     * 设置岗位
     *
     */

    void EditDeptGangwei(int deptId,int gangweiId,int jcjp);
    interface CheckSetAddView extends BaseView {
        void OnCheckSetAddSuccessInfo(BaseList msg);
    }

}
