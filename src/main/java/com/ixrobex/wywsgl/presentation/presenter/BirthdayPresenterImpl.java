/*
 * Fetches birthday tips through the base API service and hands the response to the view.
 * BirthdayTipsRead shows a loading message, runs the request on an IO thread and observes the
 * result on the main thread. A success goes to onBaseSuccess tagged "birthdayTipsRead", and
 * onSuccess routes that same tag to OnBirthdaySuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BirthdayPresenterImpl extends AbstractPresenter implements BirthdayPresenter {

    private BirthdayView mView;
    private Activity activity;
    public BirthdayPresenterImpl(Activity activity, BirthdayView mLoginView) {
        super(activity, mLoginView);
        this.mView = mLoginView;
        this.activity = activity;
    }

    @Override
    public void BirthdayTipsRead() {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .birthdayTipsRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // This tag must equal the case label in onSuccess, because any other string
                    // matches no case and the view is never called.
                    onBaseSuccess(baseList, "birthdayTipsRead");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "birthdayTipsRead":
                mView.OnBirthdaySuccessInfo(baseList);
                break;

        }
    }
}
