/*
 * Fetches the report types and hands the reply to the view. ReportTypeQry shows a loading message,
 * sends a request with no parameters and tags each result "reportTypeQry". onSuccess forwards only
 * results carrying that tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 功能作用：报表类型接口
 */
public class ReportTypeQryPresenterImpl extends AbstractPresenter implements ReportTypeQryPresenter {
    private ReportTypeQryView mView;
    private Activity activity;

    public ReportTypeQryPresenterImpl(Activity activity, ReportTypeQryView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportTypeQry() {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler and is observed on the main thread, so the view
        // callback runs on the UI thread; failures go to onFailed.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportTypeQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "reportTypeQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // The case string must stay identical to the tag given to onBaseSuccess, or results are
        // silently ignored.
        switch (apiName) {
            case "reportTypeQry":
                getSuccessInfo(result);
                break;
        }
    }

    private void getSuccessInfo(BaseList result) {
        mView.onReportTypeQrySuccess(result);
    }
}
