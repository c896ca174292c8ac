/*
 * Loads one department's cost-profit detail over the network and hands it to the view.
 * DeptCostProfitDetail shows a loading message and turns type and deptId into strings for the API
 * call. It then runs the call on an IO thread and delivers on the main thread. A result goes to
 * the inherited onBaseSuccess tagged "deptCostProfitDetail", and an error goes to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostProfitDetailPresenterImpl extends AbstractPresenter implements CostProfitDetailPresenter{
    private Activity activity;
    private CostProfitDetailView mView;
    public CostProfitDetailPresenterImpl(Activity context,CostProfitDetailView view) {
        super(context, view);
        this.mView =view;
        this.activity = context;

    }

    @Override
    public void DeptCostProfitDetail(int type, String date, int deptId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().deptCostProfitDetail(String.valueOf(type),date,String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"deptCostProfitDetail"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String logId) {
        // Only the tag given at the subscribe call reaches the view; any other tag is ignored.
        switch (logId){
            case "deptCostProfitDetail":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onCostProfitDetailSuccess(baseList);
    }
}
