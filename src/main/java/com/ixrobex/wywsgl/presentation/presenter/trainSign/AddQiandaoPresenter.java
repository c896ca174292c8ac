/*
 * Declares how a new Qiandao record is submitted: the presenter takes every field of the record,
 * and the nested view is called with the server's reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface AddQiandaoPresenter extends BasePresenter {

    /**
     * params holds extra request bodies keyed by name.
     */
    void addQiandao(int trainId, int userId, String signDate, int signType, int signStatus, String signPlace, int signOrder, String yuanyin , String name,String code ,String signImg, String yuyin, Map<String, RequestBody> params);


    interface AddQiandaoView extends BaseView {

        void AddQiandaoSuccessInfo(BaseList<Object> object);

    }
}
