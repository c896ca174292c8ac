/*
 * Contract for loading the management map of a department from its int id, returning the result to
 * MappingManageView as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface MappingPresenter extends BasePresenter {
    void DeptManagementMap(int deptid);

    interface MappingManageView extends BaseView {
        void OnMappingSuccessInfo(BaseList date);
    }
}
