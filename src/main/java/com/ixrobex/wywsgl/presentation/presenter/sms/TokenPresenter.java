package com.ixrobex.wywsgl.presentation.presenter.sms;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TokenPresenter extends BasePresenter {
    interface SMSTokenView extends BaseView{
        /**
         * Receives the reply to editPassword; TokenPresenterImpl calls it on the main thread, only
         * for the editPassword tag.
         */
        void smsTokenSuccess(BaseList baseList);
    }

    /**
     *  确认修改密码
     * @param session 当前用户凭证(token)
     * @param userId 用户id
     * @param oldPWD 旧密码
     * @param newPWD 新密码
     */
    void smsToken(String session , String userId , String oldPWD , String newPWD);

}
