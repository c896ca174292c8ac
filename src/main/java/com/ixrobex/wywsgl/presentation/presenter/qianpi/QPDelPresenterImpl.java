/*
 * Deletes a record through the base API service and returns the BaseList reply to the view.
 * qianpiDel shows a loader and sends the id as a string on the IO scheduler, tagging success
 * "qianpiDel". onSuccess matches that tag to call OnQPDelSuccessInfo, and failures go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPDelPresenterImpl extends AbstractPresenter implements QPDelPresenter {
    private QPDelView mView;
    private Activity activity;

    public QPDelPresenterImpl(Activity context, QPDelView mStaffView) {
        super(context, mStaffView);
        this.mView = mStaffView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        // A tag other than "qianpiDel" is ignored, so this label must stay equal to the string
        // passed to onBaseSuccess.
        switch (api) {
            case "qianpiDel":
                mView.OnQPDelSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void qianpiDel(int id) {
        mView.showLoading("正在加载中...");

        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiDel(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiDel"), this::onFailed);
    }
}
