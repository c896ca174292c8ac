/*
 * Contract for a report info edit request keyed by one int id, with a view callback that receives
 * the server's BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportInfoEditPresenter extends BasePresenter {
    void ReportInfoEdit(int userId);

    interface ReportInfoEditView extends BaseView {
        void onReportInfoEditSuccess(BaseList data);
    }

}
