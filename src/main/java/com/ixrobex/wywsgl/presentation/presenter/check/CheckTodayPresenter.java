/*
 * Declares JianchaListQry, a query keyed by one int deptId, and the CheckTodayView callback that
 * receives the BaseList it returns.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 检查扫码
 */

public interface CheckTodayPresenter extends BasePresenter {

    /**
     * 检查扫码
     *
     * @param deptId 部门id
     */

    void JianchaListQry(int deptId);
    interface CheckTodayView extends BaseView {
        void OnCheckTodaySuccessInfo(BaseList msg);
    }

}
