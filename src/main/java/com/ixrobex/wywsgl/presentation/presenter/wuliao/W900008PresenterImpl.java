/*
 * Sends one operation request for an order and routes the reply back to the view.
 * WuliaoOrderOperation shows a loading message, then calls the base API service with the order id
 * as a string. The reply is passed to onBaseSuccess with the tag "wuliaoOrderOperation", which
 * onSuccess matches to call W900008SuccessInfo. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900008PresenterImpl extends AbstractPresenter implements W900008Presenter {
    private W900008View mView;
    private Activity activity;

    public W900008PresenterImpl(Activity activity, W900008View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void WuliaoOrderOperation(int orderId) {



        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler and is observed on the main thread, so the view
        // calls that follow run on the UI thread; 42 is sent as "42".
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderOperation(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoOrderOperation"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {

        // Renaming the tag string in only one of the two places stops W900008SuccessInfo from
        // being called.
        switch (taskType) {
            case "wuliaoOrderOperation":
                mView.W900008SuccessInfo(list);
                break;
        }

    }
}
