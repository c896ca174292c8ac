/*
 * Declares how to request department info by company id and the view that receives the resulting
 * BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptManagePresenter extends BasePresenter {

    /**
     * The id is taken as an int, and the implementation sends it as its decimal text.
     */
    void deptInfo(int companyId);

    interface DeptManageView extends BaseView {
        void DeptManageSuccessInfo(BaseList baseList);
    }
}
