/*
 * Loads a check list for an id and a time string and passes it to a KaoqinMonthView.
 * KaoqinCheckList enters the loading state and calls kaoqinCheckList with the id as text and the
 * time unchanged. The call is subscribed on an IO thread and observed on the main thread. Results
 * are tagged "kaoqinCheckList" for onBaseSuccess, and onSuccess routes them to the view; errors go
 * to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMonthPresenterImpl extends AbstractPresenter implements KaoqinMonthPresenter {

    private Activity activity;
    private KaoqinMonthView mView;

    public KaoqinMonthPresenterImpl(Activity activity, KaoqinMonthView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinCheckList(int id, String time) {
        mView.showLoading("正在加载中...");
        // The id is sent as decimal text, so 10 becomes "10". The time string goes out unchanged
        // in whatever format the caller built.
        ApiManager.getApiInstance().getBaseApiService().kaoqinCheckList(String.valueOf(id), time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinCheckList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case must equal the "kaoqinCheckList" flag, and any other flag skips the view.
        switch (flag) {
            case "kaoqinCheckList":
                mView.KaoqinMonthSuccessInfo(baseList);
                break;
        }
    }
}
