/*
 * Fetches the exam-plan list, which takes no parameters, and hands the reply to the view. The
 * request is subscribed on the IO scheduler and observed on the main thread. Success is tagged
 * "kaoShiPlanList" for onBaseSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainDaiKaoPresenterImpl extends AbstractPresenter implements TrainDaiKaoPresenter {
    private Activity activity;
    private DaiKaoView mView;

    public TrainDaiKaoPresenterImpl(Activity activity, DaiKaoView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void KaoShiPlanList() {
        mView.showLoading("正在加载中...");
        // Each call issues a fresh request; earlier subscriptions are not cancelled here.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoShiPlanList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kaoShiPlanList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The case label must equal the tag passed to onBaseSuccess above.
        switch (tag) {
            case "kaoShiPlanList":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onDaiKaoSuccess(list);
    }
}
