/*
 * Contract for creating a record from text fields plus a map of multipart RequestBody parts; the
 * view receives the server's BaseList reply through OnQPAddSuccessInfo after QianpiAdd.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface QPAddPresenter extends BasePresenter {
    interface QPAddoView extends BaseView {
        void OnQPAddSuccessInfo(BaseList dto);
    }


    void QianpiAdd(int pageIndex,int pageSize,int userId,String loginPass,String img,String name,String remark,
                   Map<String, RequestBody> params);
}
