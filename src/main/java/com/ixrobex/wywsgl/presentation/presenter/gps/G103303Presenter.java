/*
 * Declares the presenter request GpsKaoqinCheckList and the view callback that receives its
 * BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G103303Presenter extends BasePresenter {
    void GpsKaoqinCheckList(int chejianId, String staffName, String staffNo);

    interface G103303View extends BaseView {
        /**
         * Called by the implementation once the list request succeeds.
         */
        void G103303SuccessInfo(BaseList baseList);
    }
}
