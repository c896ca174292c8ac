/*
 * Declares JianchaZhuGuanQry, which queries by an int zgid and a page string, and the HLView
 * callback that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 历史主管
 */

public interface CheckHistoryListPresenter extends BasePresenter {

    /**
     * 历史主管
     *
     */

    void JianchaZhuGuanQry(int zgid, String page);
    interface HLView extends BaseView {
        void OnHLSuccessInfo(BaseList msg);
    }

}
