/*
 * Declares the parameterless query for attendance departments and the callback that receives them.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 考勤部门
 */
public interface DeptQryPresenter extends BasePresenter
{
    /**
     * Takes no filters, so the same request is sent on every call.
     */
    void kaoQinDeptQry();

    interface DeptQryView extends BaseView {
        void DeptQrySuccessInfo(BaseList baseList);
    }
}
