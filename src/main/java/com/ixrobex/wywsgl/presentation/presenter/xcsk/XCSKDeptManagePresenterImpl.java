/*
 * Loads a department summary for one user and hands it to a DeptView as a ChartList.
 * DeptManagementDetail shows a loading message and calls deptManagementDetail with the user id as
 * a string. The reply is tagged "deptManagementDetail" for onBaseSuccess and errors go to
 * onFailed. onSuccess routes a reply with that tag through getSuccessInfo to onDeptSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.ChartAbstractPresenter;
import com.ixrobex.wywsgl.model.ChartList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends ChartAbstractPresenter instead of AbstractPresenter, which is why onSuccess here takes a
 * ChartList.
 */
public class XCSKDeptManagePresenterImpl extends ChartAbstractPresenter
        implements XCSKDeptManagePresenter {

    private DeptView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKDeptManagePresenterImpl(Activity activity, DeptView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    /**
     * @param userId 用户id
     */
    @Override
    public void DeptManagementDetail(int userId) {
        mView.showLoading("正在加载中...");
        // User 8 is sent as "8"; the call runs on the IO scheduler and the result comes back on
        // the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptManagementDetail(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"deptManagementDetail") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(ChartList chartList, String flag) {
        // Only the "deptManagementDetail" tag reaches the view; other flags fall to default.
        switch (flag) {
            case "deptManagementDetail":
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
        mView.onDeptSuccess(chartList);
    }
}
