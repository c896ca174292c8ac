/*
 * Contract for loading one record's detail for a given user and request id; the view receives the
 * BaseList reply through OnQPDetailSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QPDetailPresenter extends BasePresenter {
    interface QPDetailView extends BaseView {
        void OnQPDetailSuccessInfo(BaseList dto);
    }


    void qianpiInfoDetail(int userId, int requestId);
}
