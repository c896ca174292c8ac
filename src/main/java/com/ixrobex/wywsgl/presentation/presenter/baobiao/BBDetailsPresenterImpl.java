/*
 * Loads one department's report detail and passes it to the view. DeptReportDetail shows a loading
 * message and turns type and deptId into strings for the API call. It runs the call on an IO
 * thread and observes it on the main thread. A result reaches the inherited onBaseSuccess tagged
 * "deptReportDetail", which onSuccess matches before calling OnBBDSuccessInfo, and an error goes
 * to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.baobiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BBDetailsPresenterImpl extends AbstractPresenter implements BBDetialsPresenter{
    private Activity activity;
    private BBDView mView;
    public BBDetailsPresenterImpl(Activity context,BBDView view) {
        super(context, view);
        this.mView =view;
        this.activity = context;
    }
    @Override
    public void DeptReportDetail(int type, String date, int deptId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().deptReportDetail(String.valueOf(type),date,String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"deptReportDetail"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String logId) {
        switch (logId){
            case "deptReportDetail":
                mView.OnBBDSuccessInfo(baseList);
                break;
        }
    }
}
