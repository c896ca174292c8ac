package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for requesting messages by page number; results arrive at the view through
 * OnMsgSuccessInfo.
 */
public interface MSGPresenter extends BasePresenter {
    void QueryMyMsg(int page);

    interface MsgView extends BaseView{
        void OnMsgSuccessInfo(BaseList baseList);
    }

}
