/*
 * Declares a presenter call that sends an id, a name, one multipart photo part and a map of named
 * request bodies, plus a view callback for the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface W900027Presenter extends BasePresenter{

    //调拨单签收
    void WuliaoAllotSign(int allotId, String name, MultipartBody.Part photo, Map<String, RequestBody> createCommentParams);
    interface W900027View extends BaseView{

        //调拨单签收结果
        void W900027SuccessInfo(BaseList model);
    }
}
