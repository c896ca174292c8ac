/*
 * Contract for loading schedule details for one team and date; the presenter delivers the BaseList
 * result to the view through SchedulingSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SchedulingDetailsPresenter extends BasePresenter {
    interface SchedulingView extends BaseView {
        void SchedulingSuccessInfo(BaseList dto);
    }

    void UserPaiBanDetails(int teamId, String paibanDate);
}
