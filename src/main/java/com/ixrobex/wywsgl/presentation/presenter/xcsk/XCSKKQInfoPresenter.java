/*
 * Contract for a user info check: UserInfoCheck takes an int id and a user id string, and
 * KaoqinInfoView receives the BaseList result through onKaoqinInfoSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKKQInfoPresenter extends BasePresenter {

    void UserInfoCheck(int dimissionId,String userId);

    interface KaoqinInfoView extends BaseView {
        void onKaoqinInfoSuccess(BaseList baseList);
    }
}
