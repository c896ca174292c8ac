/*
 * Contract for a list query that takes no arguments; the ToDayView receives the BaseList reply in
 * onToDaySuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ToDayPresenter extends BasePresenter {
    interface ToDayView extends BaseView{
        void onToDaySuccess(BaseList baseList);
    }

    void zuoyeListQry();
}
