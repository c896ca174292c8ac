/*
 * Queries users through the base API service and relays the BaseList reply to the view.
 * QianpiUserListQry shows a loader and forwards both strings unchanged on the IO scheduler, with
 * results observed on the main thread. It tags success "qianpiUserListQry", which onSuccess
 * matches to call OnQPUserSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPUserPresenterImpl extends AbstractPresenter implements QPUserPresenter {
    private QPUserView mView;
    private Activity activity;

    public QPUserPresenterImpl(Activity context, QPUserView mStaffView) {
        super(context, mStaffView);
        this.mView = mStaffView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        // Any tag other than "qianpiUserListQry" falls through without notifying the view.
        switch (api) {
            case "qianpiUserListQry":
                mView.OnQPUserSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void QianpiUserListQry(String loginPass, String userName) {
        mView.showLoading("正在加载中...");

        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiUserListQry(loginPass, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiUserListQry"), this::onFailed);
    }
}
