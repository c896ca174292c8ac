/*
 * Declares deletion of one make-up clock-in record by id, and the callback that receives the
 * server reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 删除补卡
 */
public interface ClockDelPresenter extends BasePresenter
{
    void bukaDel(int id);

    interface ClockDelView extends BaseView {
        void ClockDelSuccessInfo(BaseList baseList);
    }
}
