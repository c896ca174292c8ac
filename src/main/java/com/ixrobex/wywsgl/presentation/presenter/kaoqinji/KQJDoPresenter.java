/*
 * Contract for a screen that sends one update of a KaoQinJi user's status and receives the server
 * reply through KQJSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KQJDoPresenter extends BasePresenter{
    void updateKaoQinJiUser(int kaoQinJiId, int type, int userId, int status);
    interface KQJView extends BaseView {
        void KQJSuccessInfo(BaseList example);
    }
}
