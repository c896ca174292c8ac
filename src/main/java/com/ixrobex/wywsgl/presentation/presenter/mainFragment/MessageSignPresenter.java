package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for checking and updating one message by id, with the server reply returned through
 * onMessageSignSuccess.
 */
public interface MessageSignPresenter extends BasePresenter{
    void CheckAndUpdateMsg(int msgId);

    interface MessageSignView extends BaseView {
        void onMessageSignSuccess(BaseList oneModel);
    }
}
