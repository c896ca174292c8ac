/*
 * Declares the GpsCarListQry request by carCode and the view callback that receives its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800007Presenter extends BasePresenter {
    void GpsCarListQry(String carCode);

    interface G800007View extends BaseView {
        void G800007SuccessInfo(BaseList baseList);
    }
}
