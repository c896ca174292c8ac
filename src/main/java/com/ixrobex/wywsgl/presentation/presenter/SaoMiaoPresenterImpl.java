/*
 * Calls saoyisao on the base API service and passes the result to the view. Saoyisao shows a
 * loading message, sends xh as a string, runs the request on an IO thread and observes on the main
 * thread. A success is tagged "saoyisao" and onSuccess routes that tag to OnSaoSuccessInfo, while
 * errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaoMiaoPresenterImpl extends AbstractPresenter implements SaoMiaoPresenter {

    private SaoView mView;
    private Activity activity;

    public SaoMiaoPresenterImpl(Activity activity, SaoView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void Saoyisao(int xh) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .saoyisao(String.valueOf(xh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "saoyisao");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        // A null tag would throw NullPointerException in this string switch, and any other tag is
        // ignored.
        switch ((where)) {
            case "saoyisao":
                mView.OnSaoSuccessInfo(baseList);
                break;

        }
    }
}
