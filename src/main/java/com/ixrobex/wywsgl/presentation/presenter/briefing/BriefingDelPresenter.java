/*
 * Contract for deleting one pushed message by its id; a successful deletion reaches the view
 * through OnBriefingDelSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.briefing;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 功能描述:简报删除pertener
 */

public interface BriefingDelPresenter extends BasePresenter {
    interface BriefingDelView extends BaseView{
        void OnBriefingDelSuccessInfo(BaseList baseList);
    };

    /**
     * 推送消息删除
     * @param id
     */
    void DelPushMsg(int id);
}
