/*
 * ReportDelete shows a loading message and sends the allReceiveListQry request, with the id
 * converted to a string. A successful result is tagged, matched in onSuccess and passed to the
 * view's onAllReceiveSuccess. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllReceiveListQryPresenterImpl extends AbstractPresenter implements AllReceiveListQryPresenter{

    private AllReceiveView mView;
    private Activity activity;

    public AllReceiveListQryPresenterImpl(Activity activity, AllReceiveView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportDelete(int userId, String date) {
        mView.showLoading("正在加载中...");
        // The request runs on the RxJava io scheduler, and its result or error is observed on the
        // Android main thread, so the view is updated on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .allReceiveListQry(String.valueOf(userId), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "allReceiveListQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Any tag other than this label is ignored, so it must equal the tag set in ReportDelete.
        switch (tag) {
            case "allReceiveListQry":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onAllReceiveSuccess(data);
    }
}
