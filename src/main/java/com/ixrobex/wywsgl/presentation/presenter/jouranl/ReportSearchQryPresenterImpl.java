/*
 * Sends a report search to the API service and hands the reply to the view. ReportSearchQry shows
 * a loading message and starts the request. Each result goes to onBaseSuccess tagged
 * "reportSearchQry", and onSuccess passes results with that tag to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 功能作用：搜索报表接口
 */
public class ReportSearchQryPresenterImpl extends AbstractPresenter implements ReportSearchQryPresenter {
    private ReportSearchQryView mView;
    private Activity activity;

    public ReportSearchQryPresenterImpl(Activity activity, ReportSearchQryView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportSearchQry(String name) {
        mView.showLoading("正在加载中...");
        // The request runs on the Rx IO scheduler and its result is observed on the Android main
        // thread, so the view callback can touch the UI; errors go to onFailed.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportSearchQry(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "reportSearchQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // Only the tag set in ReportSearchQry reaches the view; any other name is ignored, and a
        // null name would throw in the string switch.
        switch (apiName) {
            case "reportSearchQry":
                getSuccessInfo(result);
                break;
        }
    }

    private void getSuccessInfo(BaseList result) {
        mView.onReportSearchQrySuccess(result);
    }
}
