/*
 * Fetches schedule details from the base API service and passes the BaseList reply to the view.
 * UserPaiBanDetails may show a loader, sends the request off the main thread and tags the success
 * "userPaiBanDetails". onSuccess matches that tag to call SchedulingSuccessInfo, and failures go
 * to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingDetailsPresenterImpl extends AbstractPresenter implements SchedulingDetailsPresenter {
    private SchedulingView mView;
    private Activity activity;

    public SchedulingDetailsPresenterImpl(Activity context, SchedulingView mView) {
        super(context, mView);
        this.mView = mView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        switch (api) {
            case "userPaiBanDetails":
                mView.SchedulingSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void UserPaiBanDetails(int projectId,String paibanDate) {
        // The loading message appears only while AppContext.isShowToast is false.
        if(!AppContext.isShowToast){
            mView.showLoading("正在加载中...");
        }

        // The int id is sent as text, so 42 becomes "42"; results are observed on the main thread.
        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .userPaiBanDetails(String.valueOf(projectId),paibanDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "userPaiBanDetails"), this::onFailed);
    }
}
