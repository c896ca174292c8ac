/*
 * Declares a leave-time check: the screen passes a start day, an end day and an ID, and gets the
 * server's BaseList back through onCheckTimeSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface CheckTimePresenter extends BasePresenter {

    interface CheckTimeView extends BaseView {
        void onCheckTimeSuccess(BaseList response);
    }

    /**
     * Days are plain ints here; the implementation turns each one into a decimal string before
     * sending it.
     */
    void CheckQingjiaTime(int startDay, int endDay, String ID);
}
