/*
 * Contract for fetching one report's detail by an int id, with a view callback that receives the
 * result as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportDetailPresenter extends BasePresenter {
    void ReportDetail(int userId);

    interface ReportDetailView extends BaseView {
        void onReportDetailSuccess(BaseList data);
    }

}
