/*
 * Declares GangweiListQry, which queries by one int deptId, and the CheckSetView callback that
 * receives the resulting BaseList on success.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 设置岗位
 */

public interface CheckGWSetPresenter extends BasePresenter {

    /**
     * 设置岗位
     *
     */

    void GangweiListQry(int deptId);
    interface CheckSetView extends BaseView {
        void OnCheckSetSuccessInfo(BaseList msg);
    }

}
