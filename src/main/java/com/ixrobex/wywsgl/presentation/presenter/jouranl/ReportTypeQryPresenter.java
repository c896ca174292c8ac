/*
 * Declares the contract for fetching the list of report types, taking no arguments, with the view
 * callback that receives the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/*
 * 功能作用：报表类型接口
 */
public interface ReportTypeQryPresenter extends BasePresenter {
    void ReportTypeQry();
    interface ReportTypeQryView extends BaseView {
        void onReportTypeQrySuccess(BaseList result);
    }
}
