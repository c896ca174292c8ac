/*
 * Contract for a department summary delivered as chart data: DeptManagementDetail takes a user id,
 * and DeptView receives a ChartList rather than a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.ChartList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKDeptManagePresenter extends BasePresenter {

    void DeptManagementDetail(int userId);

    interface DeptView extends BaseView {
        void onDeptSuccess(ChartList chartList);
    }
}
