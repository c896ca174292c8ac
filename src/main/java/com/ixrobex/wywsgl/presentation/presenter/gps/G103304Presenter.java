/*
 * Declares the GpsKaoqinDetails request, taking a card type, page index and date string, and the
 * view callback for its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G103304Presenter extends BasePresenter {
    void GpsKaoqinDetails(int cardType, int pageIndex, String shenDate);

    interface G103304View extends BaseView {
        void G103304SuccessInfo(BaseList baseList);
    }
}
