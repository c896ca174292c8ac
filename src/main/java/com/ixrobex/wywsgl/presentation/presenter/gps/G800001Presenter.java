/*
 * Declares the GpsListQry request, filtered by status, equName, taiquCode and shenToke, and the
 * view callback for its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800001Presenter extends BasePresenter {
    void GpsListQry(int status, String equName, String taiquCode, int shenToke);

    interface G800001View extends BaseView {
        void G800001SuccessInfo(BaseList baseList);
    }
}
