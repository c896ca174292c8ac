/*
 * Contract for fetching one page of expense download data between a begin and an end time; results
 * reach the view through OnBXDownSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 功能描述: 报销下载
 */

public interface BXDownPresenter extends BasePresenter {

    interface BXDownView extends BaseView {
        void OnBXDownSuccessInfo(BaseList baseList);
    }


    /**
     * 报销下载
     */
    void getDown(String beginTime, String endTime,int pageNo, int pageSize);
}
