/*
 * Declares the make-up clock-in submission for a staff member and a clock record, with remark text
 * and a picture string, and its reply callback.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ClockBukaAddPresenter extends BasePresenter
{
    void BukaAdd(int staff_id, int stat_clock_id, String buka_remark,String buka_remark_pic);

    interface ClockBukaAddView extends BaseView
    {
        void ClockBukaAddSuccessInfo(BaseList baseList);
    }
}
