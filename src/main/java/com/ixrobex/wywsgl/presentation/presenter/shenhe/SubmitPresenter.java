/*
 * Contract for submitting a UserExamine decision for one user, with status, caigouType and a
 * remark, and returning the reply to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SubmitPresenter extends BasePresenter{
    interface SubmitView extends BaseView {

        void SubmitSuccessInfo(BaseList baseList);
    }
    void UserExamine(int userId, int status, int caigouType, String remark);

}
