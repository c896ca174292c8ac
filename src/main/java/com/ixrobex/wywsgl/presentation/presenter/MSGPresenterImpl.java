/*
 * Requests a page of messages through the base API service and hands it to the view. QueryMyMsg
 * shows a loading message, sends the page number as a string, runs the call on an IO thread and
 * observes on the main thread. A success goes to onBaseSuccess tagged "queryMyMsg", and onSuccess
 * routes that tag to OnMsgSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MSGPresenterImpl extends AbstractPresenter implements MSGPresenter {

    private MsgView mView;
    private Activity activity;
    public MSGPresenterImpl(Activity activity, MsgView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void QueryMyMsg(int page) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .queryMyMsg(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "queryMyMsg");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "queryMyMsg":
                mView.OnMsgSuccessInfo(baseList);
                break;

        }
    }
}
