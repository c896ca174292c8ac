package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for the OPEN request, which takes four strings. The response reaches the view through
 * OpenSuccess, and the loading methods come from BaseView.
 */
public interface OpenPresenter extends BasePresenter {
    void OPEN(String xh, String userId, String url, String randStr);


    interface OpenView extends BaseView {
        void OpenSuccess(BaseList baseList);
    }

}
