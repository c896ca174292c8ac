/*
 * Declares the contract for submitting a complaint together with attached file parts, and the view
 * callback that receives the server's reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface TSAddPresenter extends BasePresenter {

    /**
     * The implementation sends both int ids as decimal strings and passes the RequestBody map
     * along as it is given.
     */
    void TousuHandle(int orderType,int caseId,String bTel,String bName,String content,String distributeId,Map<String, RequestBody> files);

    interface TSAddView extends BaseView {
        void OnTSAddSuccessInfo(BaseList list);
    }
}
