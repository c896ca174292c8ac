/*
 * Queries the schedule list from the base API service and relays the BaseList reply to the view.
 * PaiBanListQry may show a loader, issues the request on the IO scheduler and tags success
 * "paiBanListQry". onSuccess forwards only that tag to SchedulingSuccessInfo, and failures go to
 * the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingPresenterImpl extends AbstractPresenter implements SchedulingPresenter {
    private SchedulingView mView;
    private Activity activity;

    public SchedulingPresenterImpl(Activity context, SchedulingView mView) {
        super(context, mView);
        this.mView = mView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        switch (api) {
            case "paiBanListQry":
                mView.SchedulingSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void PaiBanListQry(String keyword, int userId, String dateTime, int status, int type) {
        // The loader is skipped when AppContext.isShowToast is true.
        if(!AppContext.isShowToast){
            mView.showLoading("正在加载中...");
        }

        // The three int filters go out as strings, so a status of 0 becomes "0"; keyword and
        // dateTime pass through as given.
        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .paiBanListQry(keyword,String.valueOf(userId),dateTime,String.valueOf(status),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "paiBanListQry"), this::onFailed);
    }
}
