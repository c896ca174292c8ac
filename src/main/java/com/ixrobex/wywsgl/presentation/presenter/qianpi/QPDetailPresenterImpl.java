/*
 * Loads a record's detail from the base API service and relays the BaseList reply to the view.
 * qianpiInfoDetail shows a loader, then sends both ids as strings, so 7 and 15 become "7" and
 * "15". The request runs on the IO scheduler and its results are observed on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPDetailPresenterImpl extends AbstractPresenter implements QPDetailPresenter {
    private QPDetailView mView;
    private Activity activity;

    public QPDetailPresenterImpl(Activity context, QPDetailView mStaffView) {
        super(context, mStaffView);
        this.mView = mStaffView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        // Only the "qianpiInfoDetail" tag reaches OnQPDetailSuccessInfo, so this string must match
        // the one given to onBaseSuccess.
        switch (api) {
            case "qianpiInfoDetail":
                mView.OnQPDetailSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void qianpiInfoDetail(int userId, int requestId) {
        mView.showLoading("正在加载中...");

        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiInfoDetail(String.valueOf(userId),String.valueOf(requestId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiInfoDetail"), this::onFailed);
    }
}
