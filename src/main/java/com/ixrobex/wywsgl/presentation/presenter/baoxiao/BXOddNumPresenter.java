/*
 * Contract for fetching a claim number before a claim is submitted; the view receives it through
 * OnBXOddNumSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 功能描述:  提交之前的获取单号
 */

public interface BXOddNumPresenter extends BasePresenter {

    interface BXOddNumView extends BaseView {
        void OnBXOddNumSuccessInfo(BaseList baseList);
    }



    /**
     * 提交之前的获取单号
     */
    void FeeOddNum();
}
