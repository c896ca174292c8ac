/*
 * Contract for JianchadianDetail, which loads one detail record by id and returns it to
 * DeptJCDetailsView as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptJCDtetilsPresenter extends BasePresenter {
    void JianchadianDetail(int manageDetailId);


    interface DeptJCDetailsView extends BaseView {
        void DeptJCDetailsSuccessInfo(BaseList data);
    }
}
