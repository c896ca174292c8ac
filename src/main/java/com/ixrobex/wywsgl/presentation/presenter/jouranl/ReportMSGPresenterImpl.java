/*
 * ReportMsgListQry shows a loading message and sends the reportMsgListQry request. A tagged
 * success result is matched in onSuccess and delivered to onReportMsgSuccess, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportMSGPresenterImpl extends AbstractPresenter implements ReportMSGPresenter{

    private ReportMsgView mView;
    private Activity activity;

    public ReportMSGPresenterImpl(Activity activity, ReportMsgView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportMsgListQry() {
        mView.showLoading("正在加载中...");
        // The request runs on the io scheduler and is observed on the Android main thread, so the
        // view callback runs on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .reportMsgListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportMsgListQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Only the "reportMsgListQry" tag reaches the view, so it must match the tag given when
        // subscribing.
        switch (tag) {
            case "reportMsgListQry":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReportMsgSuccess(data);
    }
}
