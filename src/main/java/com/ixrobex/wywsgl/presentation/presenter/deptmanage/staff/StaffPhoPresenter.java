/*
 * Declares the contract for uploading a user's avatar as one multipart file part and reporting the
 * result to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

public interface StaffPhoPresenter extends BasePresenter {
    //3 个人头像修改 StaffPhoPresenter.StaffPhoView StaffPhoSuccessInfo
    void userInfoEdit(int userId, MultipartBody.Part file);
    interface StaffPhoView extends BaseView {
        void StaffPhoSuccessInfo(BaseList baseList);
    }
}
