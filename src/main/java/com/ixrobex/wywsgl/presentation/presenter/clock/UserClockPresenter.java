/*
 * Declares a parameterless user clock query and the view callback that receives its result.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 用户打卡
 */
public interface UserClockPresenter extends BasePresenter
{
    void userClock();

    interface UserClockView extends BaseView {
        void UserClockSuccessInfo(BaseList baseList);
    }
}
