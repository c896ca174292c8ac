/*
 * Runs the statistics list query and hands the reply to the view. ReceiveListQry shows a loading
 * message and converts the numeric filters to strings. It then sends the request and tags each
 * result "reportTongJiListQry", which onSuccess matches before calling onTongJiSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportTongJiListQryPresenterImpl extends AbstractPresenter implements ReportTongJiListQryPresenter {
    private TongJiView mView;
    private Activity activity;

    public ReportTongJiListQryPresenterImpl(Activity activity, TongJiView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReceiveListQry(int reportType, String startTime, String endTime, int status) {
        mView.showLoading("正在加载中...");
        // reportType and status go out as decimal strings while both times pass through unchanged,
        // so type 1 with status 0 is sent as "1" and "0". Work is done on the IO scheduler and
        // observed on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportTongJiListQry(String.valueOf(reportType),startTime,endTime,String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "reportTongJiListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // Results whose tag differs from "reportTongJiListQry" are dropped without reaching the
        // view.
        switch (apiName) {
            case "reportTongJiListQry":
                getSuccessInfo(result);
                break;
        }
    }

    private void getSuccessInfo(BaseList result) {
        mView.onTongJiSuccess(result);
    }
}
