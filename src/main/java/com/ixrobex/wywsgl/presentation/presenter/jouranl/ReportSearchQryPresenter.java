/*
 * Declares the contract for searching reports by a name string, with the view callback that
 * receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/*
 * 功能作用： 搜索报表接口
 */
public interface ReportSearchQryPresenter extends BasePresenter{
    void ReportSearchQry(String name);
    interface ReportSearchQryView extends BaseView {
        void onReportSearchQrySuccess(BaseList result);
    }
}
