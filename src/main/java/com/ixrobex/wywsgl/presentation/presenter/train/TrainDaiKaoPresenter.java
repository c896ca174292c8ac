/*
 * Declares the parameterless exam-plan list request and the view callback for its reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TrainDaiKaoPresenter extends BasePresenter {

    //考试计划列表
    void KaoShiPlanList();

    interface DaiKaoView extends BaseView {
        void onDaiKaoSuccess(BaseList list);
    }

}
