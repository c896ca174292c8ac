package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for a user-center request taking four strings. The view receives the response through
 * centerSuccess and inherits the loading methods from BaseView.
 */
public interface CenterPresenter extends BasePresenter {
    void userCenter(String xh, String userId, String url, String randStr);


    interface CenterView extends BaseView {
        void centerSuccess(BaseList baseList);
    }

}
