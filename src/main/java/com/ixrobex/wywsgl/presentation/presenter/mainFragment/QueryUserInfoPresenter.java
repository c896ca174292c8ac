/*
 * Contract for querying the current user's info with no arguments, with the reply returned through
 * onInfoSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QueryUserInfoPresenter extends BasePresenter{
    void queryUserInfo();

    interface InfoView extends BaseView {
        void onInfoSuccess(BaseList onfModel);
    }
}
