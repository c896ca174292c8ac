/*
 * Declares the contract for loading one record's details: after zuoyeDetailQry runs, the view gets
 * the BaseList reply through onDetailsSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DetailsPresenter extends BasePresenter {
    interface DetailsView extends BaseView{
        void onDetailsSuccess(BaseList baseBase);
    }

    void zuoyeDetailQry(int session, int userId);
}
