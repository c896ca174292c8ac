/*
 * Contract for a report delete request keyed by one int id, with a view callback that receives the
 * server's BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportDeletePresenter extends BasePresenter {
    void ReportDelete(int userId);

    interface ReportDeleteView extends BaseView {
        void onReportDeleteSuccess(BaseList data);
    }

}
