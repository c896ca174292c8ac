/*
 * Contract for DeleteManageInfo, which takes a setting id and a person id, with a view callback
 * that receives the server reply as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptDelPresenter extends BasePresenter {

    void DeleteManageInfo(int settingId, int personId);

    interface DeptDelView extends BaseView {
        void DeptDelSuccessInfo(BaseList data);
    }
}
