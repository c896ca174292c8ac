/*
 * Declares JcdListQry, which queries by an int jcdid plus a keyword string, and the CheckListView
 * callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 检查扫码
 */

public interface CheckListPresenter extends BasePresenter {

    /**
     * 检查扫码
     *
     */

    void JcdListQry(int jcdid , String keyWord);
    interface CheckListView extends BaseView {
        void OnCheckListSuccessInfo(BaseList msg);
    }

}
