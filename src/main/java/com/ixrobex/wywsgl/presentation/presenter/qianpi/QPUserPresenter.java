/*
 * Contract for looking up users by a pass value and a user name, returning the server's BaseList
 * reply to the view through OnQPUserSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QPUserPresenter extends BasePresenter {
    interface QPUserView extends BaseView {
        void OnQPUserSuccessInfo(BaseList dto);
    }

    void QianpiUserListQry(String loginPass, String userName);
}
