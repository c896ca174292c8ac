/*
 * ReportDetail shows a loading message and sends the reportDetail request with the id as a string.
 * A tagged success result goes through onSuccess to onReportDetailSuccess, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportDetailPresenterImpl extends AbstractPresenter implements ReportDetailPresenter{

    private ReportDetailView mView;
    private Activity activity;

    public ReportDetailPresenterImpl(Activity activity, ReportDetailView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportDetail(int userId) {
        mView.showLoading("正在加载中...");
        // The request runs on the io scheduler, and its outcome is observed on the Android main
        // thread, where the view can safely be updated.
        ApiManager.getApiInstance().getBaseApiService()
                .reportDetail(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportDetail"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // The switch forwards only the "reportDetail" tag, so it must match the tag passed in
        // ReportDetail.
        switch (tag) {
            case "reportDetail":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReportDetailSuccess(data);
    }
}
