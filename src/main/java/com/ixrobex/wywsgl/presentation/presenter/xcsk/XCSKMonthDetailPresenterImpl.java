/*
 * Loads a dated summary for one user and hands it to a MonthDetailView as a ChartList.
 * DeptManagementDateDetail shows a loading message and calls deptManagementDateDetail with the
 * user id as a string and the date unchanged. The reply is tagged "deptManagementDateDetail" for
 * onBaseSuccess and errors go to onFailed. onSuccess routes a reply with that tag through
 * getSuccessInfo to onMonthDetailSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.ChartAbstractPresenter;
import com.ixrobex.wywsgl.model.ChartList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Built on ChartAbstractPresenter, so the result handed to onSuccess is a ChartList rather than a
 * BaseList.
 */
public class XCSKMonthDetailPresenterImpl extends ChartAbstractPresenter
        implements XCSKMonthDetailPresenter {

    private MonthDetailView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKMonthDetailPresenterImpl(Activity activity, MonthDetailView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void DeptManagementDateDetail(int userId,String date) {
        mView.showLoading("正在加载中...");
        // User 2 is sent as "2" next to the unchanged date string; the request runs on the IO
        // scheduler and the result is observed on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptManagementDateDetail(String.valueOf(userId),date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"deptManagementDateDetail") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(ChartList chartList, String flag) {
        // Only the "deptManagementDateDetail" tag is forwarded; other flags fall to default and
        // the view is not called.
        switch (flag) {
            case "deptManagementDateDetail":
                getSuccessInfo(chartList);
                break;
            default:
                break;
        }
    }
    /**
     * 共通方法
     * @param chartList chartList
     */
    private void getSuccessInfo(ChartList chartList) {
        mView.onMonthDetailSuccess(chartList);
    }
}
