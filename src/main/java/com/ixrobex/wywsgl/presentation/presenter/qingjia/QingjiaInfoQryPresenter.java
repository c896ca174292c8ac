/*
 * Declares a leave information query for one user, given by numeric ID. The result reaches the
 * view through onQingjiaInfoQrySuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QingjiaInfoQryPresenter extends BasePresenter {

    interface QingjiaInfoQryView extends BaseView {
        void onQingjiaInfoQrySuccess(BaseList response);
    }

    /**
     * userId is sent as its decimal string, so 7 becomes "7".
     */
    void QingjiaInfoQry(int userId);
}
