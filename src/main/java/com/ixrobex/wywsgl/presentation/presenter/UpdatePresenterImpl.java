/*
 * Calls preUpdate on the base API service and forwards the BaseList to the view. Unlike the other
 * presenters here, PreUpdate does not call showLoading before the request. The request runs on an
 * IO thread, the result is observed on the main thread, and onSuccess routes the "preUpdate" tag
 * to OnUpdateSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePresenterImpl extends AbstractPresenter implements UpdatePresenter {

    private Activity activity;
    private UpdateView mView;
    public UpdatePresenterImpl(Activity activity, UpdateView mView) {
        super(activity, mView);
        this.activity = activity;
        this.mView = mView;
    }

    @Override
    public void PreUpdate() {

        ApiManager.getApiInstance().getBaseApiService()
                .preUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // Failures go to onFailed rather than OnUpdateSuccessInfo.
                    onBaseSuccess(baseList, "preUpdate");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "preUpdate":
                mView.OnUpdateSuccessInfo(baseList);
                break;

        }
    }
}
