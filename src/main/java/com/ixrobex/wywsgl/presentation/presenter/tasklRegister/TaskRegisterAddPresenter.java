/*
 * Contract for submitting a new work registration with form fields and a map of multipart bodies;
 * the AddZuoyeView learns of the server's reply through OnAddZuoyeSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface TaskRegisterAddPresenter extends BasePresenter {

    interface AddZuoyeView  extends BaseView{
        void OnAddZuoyeSuccessInfo(BaseList userBase);
    }

    void AddZuoye(int id, String workId, String workType, String workTime, String description, Map<String, RequestBody> part);

}
