/*
 * Defines the sign-off contract: an order id, a type, a remark, a multipart file part and extra
 * named request-body fields go in, and the view receives the reply through W900010SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: WuliaoSign（物资签收）
 */
public interface W900010Presenter extends BasePresenter{
    void WuliaoSign(int orderId, int type, String remark, MultipartBody.Part file, Map<String, RequestBody> requestBodyMap);



    interface W900010View extends BaseView{

        void W900010SuccessInfo(BaseList list);

    }



}
