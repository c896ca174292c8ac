/*
 * Loads one department's yearly cost-profit report and hands it to the view.
 * DeptCostProfitYearReport shows a loading message and converts deptId to a string for the API
 * call. The call runs on an IO thread and is observed on the main thread. A result goes to the
 * inherited onBaseSuccess tagged "deptCostProfitYearReport", and an error goes to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostProfitYearDetailPresenterImpl extends AbstractPresenter implements CostProfitYearDetailPresenter{
    private Activity activity;
    private CostProfitYearDetailView mView;

    public CostProfitYearDetailPresenterImpl(Activity context,CostProfitYearDetailView view){
        super(context,view);
        this.mView =view;
        this.activity=context;
    }
    @Override
    public void DeptCostProfitYearReport(int deptId, String year) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().deptCostProfitYearReport(String.valueOf(deptId),year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"deptCostProfitYearReport"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String logId) {
        // Only the tag set in DeptCostProfitYearReport is handled; any other tag is ignored.
        switch (logId){
            case "deptCostProfitYearReport":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onCostProfitYearDetailSuccess(baseList);
    }
}
