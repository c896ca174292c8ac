/*
 * Loads one exam result's details by id and passes the reply to the result view. The id is sent as
 * a decimal string. The call is subscribed on the IO scheduler and observed on the main thread.
 * Success is tagged "kaoShiResultDetails" for onBaseSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainResultDetailsPresenterImpl extends AbstractPresenter implements TrainResultDetailsPresenter {
    private Activity activity;
    private ResultDetailsView mView;

    public TrainResultDetailsPresenterImpl(Activity activity, ResultDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void KaoShiResultDetails(int id) {
        mView.showLoading("正在加载中...");
        // The id is sent as text, so id 18 becomes "18".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoShiResultDetails(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kaoShiResultDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The case label must match the tag given to onBaseSuccess above, or the reply never
        // reaches the view.
        switch (tag) {
            case "kaoShiResultDetails":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onResultDetailsSuccess(list);
    }
}
