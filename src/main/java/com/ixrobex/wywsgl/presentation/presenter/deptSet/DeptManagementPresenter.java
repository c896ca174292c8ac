/*
 * Contract for DeptManagement, which requests data for a setting id; the result reaches DeptView
 * through DeptSuccessInfo as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptManagementPresenter extends BasePresenter {
    void DeptManagement(int settingId);
    interface DeptView extends BaseView {
        void DeptSuccessInfo(BaseList data);
    }
}
