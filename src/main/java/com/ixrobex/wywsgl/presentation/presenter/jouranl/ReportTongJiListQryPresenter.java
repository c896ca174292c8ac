/*
 * Declares the contract for the statistics list query by report type, time range and status, with
 * a view callback receiving the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportTongJiListQryPresenter extends BasePresenter{
    void ReceiveListQry(int reportType,String startTime,String endTime,int status );
    interface TongJiView extends BaseView {
        void onTongJiSuccess(BaseList result);
    }
}
