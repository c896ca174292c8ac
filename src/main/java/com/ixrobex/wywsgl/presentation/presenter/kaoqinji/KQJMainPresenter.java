/*
 * Contract for a screen listing the KaoQinJi records of one department, with the query result
 * returned through KQJSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KQJMainPresenter extends BasePresenter{
    void KaoQinJiInfoListQry(int departmentId);
    interface KQJView extends BaseView {
        void KQJSuccessInfo(BaseList example);
    }
}
