/*
 * Loads one training record's details and passes the reply to the detail view. All three int
 * arguments are sent as decimal strings in the order id, peixunType, orderType. The call is
 * subscribed on the IO scheduler and observed on the main thread. Success is tagged "peixunDetail"
 * for onBaseSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainDetailPresenterImpl extends AbstractPresenter implements TrainDetailPresenter {
    private Activity activity;
    private TrainDetailView mView;

    public TrainDetailPresenterImpl(Activity activity, TrainDetailView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void PeixunDetail(int id, int peixunType, int orderType) {
        mView.showLoading("正在加载中...");
        // For example, id 5, peixunType 1 and orderType 2 are sent as "5", "1" and "2".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .peixunDetail(String.valueOf(id), String.valueOf(peixunType), String.valueOf(orderType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "peixunDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "peixunDetail" tag reaches the view; any other tag matches no case and is
        // ignored.
        switch (tag) {
            case "peixunDetail":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onTrainDetailSuccess(list);
    }
}
