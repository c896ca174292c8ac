/*
 * Contract for deleting one record by its int id, with the server's BaseList reply delivered to
 * the view through OnQPDelSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QPDelPresenter extends BasePresenter {
    interface QPDelView extends BaseView {
        void OnQPDelSuccessInfo(BaseList dto);
    }

    void qianpiDel(int id);
}
