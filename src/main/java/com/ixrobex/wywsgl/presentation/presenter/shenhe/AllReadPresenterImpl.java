/*
 * Sends yflb as a string to the API's EXAMINE_MARK_READ call on an IO thread, observing on the
 * Android main thread, after showing the loading message. A success is tagged "examineMarkRead",
 * which onSuccess matches to call onAllReadSuccessInfo. Errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllReadPresenterImpl extends AbstractPresenter implements AllReadPresenter {
    private Activity activity;
    private AllReadPresenter.AllReadView mView;


    public AllReadPresenterImpl(Activity activity, AllReadPresenter.AllReadView AllReadView) {
        super(activity, AllReadView);
        this.mView = AllReadView;
        this.activity = activity;
    }


    @Override
    public void AllRead(int yflb) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .EXAMINE_MARK_READ(String.valueOf(yflb))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "examineMarkRead"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        switch (method) {
            case "examineMarkRead":
                mView.onAllReadSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
