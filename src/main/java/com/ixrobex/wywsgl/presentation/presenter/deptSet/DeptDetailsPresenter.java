/*
 * Contract for GanweiDetails, which loads details for a management id and hands the result to
 * DeptView as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptDetailsPresenter extends BasePresenter {
    void GanweiDetails(int manageId);

    interface DeptView extends BaseView {
        void DeptSuccessInfo(BaseList data);
    }
}
