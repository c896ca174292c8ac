/*
 * Declares the attendance-item list query, filtered by reviewer, department, staff and state, and
 * the callback for its result.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 考勤打卡
 */
public interface KaoQinItemPresenter extends BasePresenter
{
    void KaoQinItemList(String reviewer,String dept_id,String staffId,int state);

    interface KaoQinItemView extends BaseView {
        void KaoQinItemSuccessInfo(BaseList baseList);
    }
}
