package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for saving a user's info string by user id, with the server reply returned through
 * onInfoSuccess.
 */
public interface EditUserInfoPresenter extends BasePresenter{
    void EditUserInfo(int userId,String info);

    interface InfoView extends BaseView {
        void onInfoSuccess(BaseList oneModel);
    }
}
