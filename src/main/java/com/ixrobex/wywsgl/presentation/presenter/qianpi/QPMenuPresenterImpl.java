/*
 * Loads a type list through qianpiTypeListQry on the base API service and relays the BaseList
 * reply to the view. QPMenu shows a loader, runs the request on the IO scheduler and tags success
 * "qianpiTypeListQry". onSuccess forwards only that tag to OnQPMenuSuccessInfo, and failures go to
 * the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPMenuPresenterImpl extends AbstractPresenter implements QPMenuPresenter {
    private QPMenuView mView;
    private Activity activity;

    public QPMenuPresenterImpl(Activity context, QPMenuView mStaffView) {
        super(context, mStaffView);
        this.mView = mStaffView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        // This case label differs from the method name QPMenu; it must equal the tag given to
        // onBaseSuccess, or the view is never notified.
        switch (api) {
            case "qianpiTypeListQry":
                mView.OnQPMenuSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void QPMenu() {
        mView.showLoading("正在加载中...");

        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiTypeListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiTypeListQry"), this::onFailed);
    }
}
