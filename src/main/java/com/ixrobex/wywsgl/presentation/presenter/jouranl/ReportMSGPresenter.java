/*
 * Contract for a report message list query that takes no arguments, with a view callback that
 * receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportMSGPresenter extends BasePresenter {
    void ReportMsgListQry();

    interface ReportMsgView extends BaseView {
        void onReportMsgSuccess(BaseList data);
    }

}
