/*
 * Contract for AddJianchaDian, which adds a named item with a sort value under a management id;
 * DeptView receives the reply as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptAddJCPresenter extends BasePresenter {
    void AddJianchaDian(int managementId, String name, int sort);


    interface DeptView extends BaseView {
        void DeptAddSuccessInfo(BaseList data);
    }
}
