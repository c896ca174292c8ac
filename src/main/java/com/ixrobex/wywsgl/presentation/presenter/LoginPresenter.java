package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for logging in with two strings. A successful response reaches the view through
 * loginSuccessInfo, and the loading methods come from BaseView.
 */
public interface LoginPresenter extends BasePresenter {
    void userLogin(String userId, String url);


    interface LoginView extends BaseView{
        void loginSuccessInfo(BaseList baseList);
    }

}
