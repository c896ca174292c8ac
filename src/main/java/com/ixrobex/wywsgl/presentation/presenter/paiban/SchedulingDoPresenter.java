/*
 * Contract for a schedule-handling action that takes four values; the presenter reports the
 * server's BaseList reply to the view through SchedulingDoSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SchedulingDoPresenter extends BasePresenter {
    interface SchedulingDoView extends BaseView {
        void SchedulingDoSuccessInfo(BaseList dto);
    }

    void UpdatePaiBan(int userId,String loginPass,int teamId,int type);// 排班处理
}
