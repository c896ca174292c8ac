/*
 * Contract for listing the departments still waiting to sign for a transfer: RecevieDeptListQry
 * takes an int id and a department code string, and W900031View receives the BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 待签收的部门列表查询
 */
public interface W900031Presenter extends BasePresenter {

    void RecevieDeptListQry(int tranPerId, String receviedDeptCode);

    interface W900031View extends BaseView {
        /**
         *
         * @param baseList 共同返回值
         */
        void W900031SuccessInfo(BaseList baseList);
    }
}
