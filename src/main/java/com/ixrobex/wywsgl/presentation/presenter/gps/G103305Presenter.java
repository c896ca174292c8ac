/*
 * Declares the GpsKaoqinDayDetails request for an int token and a date string, plus the view
 * callback receiving its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G103305Presenter extends BasePresenter {
    void GpsKaoqinDayDetails(int shenToken, String shenDate);

    interface G103305View extends BaseView {
        void G103305SuccessInfo(BaseList baseList);
    }
}
