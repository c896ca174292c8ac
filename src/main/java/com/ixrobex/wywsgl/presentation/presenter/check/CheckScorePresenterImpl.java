/*
 * Loads the record detail for one zgid and hands it to CheckScoreView. JcRecordDetail shows a
 * loading prompt and calls jcRecordDetail with zgid as a string on an IO thread. It observes the
 * result on the main thread, and failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查评分
 */

public class CheckScorePresenterImpl extends AbstractPresenter implements CheckScorePresenter {
    private CheckScoreView mView;

    private Activity activity;

    public CheckScorePresenterImpl(Activity activity, CheckScoreView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void JcRecordDetail(int zgid) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jcRecordDetail(String.valueOf(zgid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jcRecordDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The case label must equal the "jcRecordDetail" tag passed to onBaseSuccess, or this
        // branch never calls OnCheckScoreSuccessInfo.
        switch (tag) {
            case "jcRecordDetail":
                mView.OnCheckScoreSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
