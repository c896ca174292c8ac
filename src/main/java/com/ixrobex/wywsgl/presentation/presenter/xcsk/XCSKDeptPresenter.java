/*
 * Contract for a department list query: DeptShiKuangListQry takes the user id already as a string,
 * and this DeptView, a separate type from the one in XCSKDeptManagePresenter, takes a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKDeptPresenter extends BasePresenter {

    /**
     *
     * @param userId 用户id
     */
    void DeptShiKuangListQry(String userId);

    interface DeptView extends BaseView {
        void onDeptSuccess(BaseList chartList);
    }
}
