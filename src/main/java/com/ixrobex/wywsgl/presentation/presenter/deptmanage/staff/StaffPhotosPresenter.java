/*
 * Declares the contract for a photo upload that sends a user id, a type, a file string and
 * multipart fields, then hands the result to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffPhotosPresenter extends BasePresenter {
    /**
     * params carries the multipart request bodies; uid and type are sent as strings.
     */
    void Photos(int uid,int type, String file,Map<String, RequestBody> params);
    interface StaffPhotosView extends BaseView {
        void StaffPhotosSuccessInfo(BaseList baseList);
    }
}
