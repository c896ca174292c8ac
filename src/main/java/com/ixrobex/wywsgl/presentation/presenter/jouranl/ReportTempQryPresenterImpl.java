/*
 * Loads templates for a report type and hands the reply to the view. ReportTempQry shows a loading
 * message, runs the request off the main thread and tags each result "reportTempQry". onSuccess
 * then forwards results carrying that tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 功能作用：模板选择接口
 */
public class ReportTempQryPresenterImpl extends AbstractPresenter implements ReportTempQryPresenter {
    private ReportTempQryView mView;
    private Activity activity;

    public ReportTempQryPresenterImpl(Activity activity, ReportTempQryView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportTempQry(int reportType) {
        mView.showLoading("正在加载中...");
        // reportType is sent as its decimal string, so 3 becomes "3". The call runs on the IO
        // scheduler and its result is observed on the main thread, with errors going to onFailed.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportTempQry(String.valueOf(reportType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "reportTempQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // The case label must match the tag passed to onBaseSuccess above, or the view is never
        // called.
        switch (apiName) {
            case "reportTempQry":
                getSuccessInfo(result);
                break;
        }
    }

    private void getSuccessInfo(BaseList result) {
        mView.onReportTempQrySuccess(result);
    }
}
