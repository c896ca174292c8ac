/*
 * Declares JcRecordDetail, a detail query keyed by one int zgid, and the CheckScoreView callback
 * that receives its BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 检查评分
 */

public interface CheckScorePresenter extends BasePresenter {


    /**
     * 检查评分
     *
     */

    void JcRecordDetail(int zgid);
    interface CheckScoreView extends BaseView {
        void OnCheckScoreSuccessInfo(BaseList msg);
    }

}
