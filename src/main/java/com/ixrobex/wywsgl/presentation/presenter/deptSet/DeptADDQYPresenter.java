/*
 * Contract for AddGanwei, which adds a named entry with a sort value under a management id and
 * reports the server reply to DeptView as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptADDQYPresenter extends BasePresenter {
    void AddGanwei(int managementId, String name, int sort);

    interface DeptView extends BaseView {
        void DeptAddSuccessInfo(BaseList data);
    }
}
