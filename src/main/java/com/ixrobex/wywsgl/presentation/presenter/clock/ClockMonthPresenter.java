/*
 * Declares the attendance query for a date string and the callback that receives its records.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 月度考勤
 */
public interface ClockMonthPresenter extends BasePresenter
{
    /**
     * The date string is passed to the API unchanged.
     */
    void userClockList(String date);

    interface ClockMonthView extends BaseView {
        void ClockMonthSuccessInfo(BaseList baseList);
    }
}
