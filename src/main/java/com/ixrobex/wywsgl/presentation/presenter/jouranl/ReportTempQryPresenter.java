/*
 * Declares the contract for loading report templates for a numeric report type, with the view
 * callback that receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/*
 * 功能作用：模板选择接口
 */
public interface ReportTempQryPresenter extends BasePresenter{
    void ReportTempQry(int reportType);
    interface ReportTempQryView extends BaseView {
        void onReportTempQrySuccess(BaseList result);
    }
}
