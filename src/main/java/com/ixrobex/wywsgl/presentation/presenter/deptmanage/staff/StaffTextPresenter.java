/*
 * Declares the contract for changing a user's personal signature from multipart fields, a user id
 * and two extra strings, and for reporting the result to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffTextPresenter extends BasePresenter {
    //个性签名修改 StaffTextPresenter.StaffTextView StaffTextSuccessInfo
    void userInfoText(Map<String, RequestBody> params,int UserId,String x,String y);
    /**
     * The result of the signature change is delivered through StaffTextSuccessInfo.
     */
    interface StaffTextView extends BaseView {
        void  StaffTextSuccessInfo(BaseList baseList);
    }
}
