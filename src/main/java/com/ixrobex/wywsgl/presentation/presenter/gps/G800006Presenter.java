/*
 * Declares the GpsUserListQry request, filtered by status and phoneName, and the view callback
 * that receives its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800006Presenter extends BasePresenter {
    void GpsUserListQry(int status, String phoneName);

    interface G800006View extends BaseView {
        void G800006SuccessInfo(BaseList baseList);
    }
}
