/*
 * Loads a page of monthly plans filtered by year and state and passes it to an MPView.
 * MonthlyPlanListQry shows a loading message, calls monthlyPlanListQry on an IO thread, and
 * observes on the main thread. A success is tagged "monthlyPlanListQry" and routed by onSuccess to
 * MPSuccessInfo; an error goes to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanPresenterImpl extends AbstractPresenter implements MonthPlanPresenter {
    private MonthPlanPresenter.MPView mView;
    private Activity activity;
    public MonthPlanPresenterImpl(Activity activity, MonthPlanPresenter.MPView view){
        super(activity,view);
        this.mView = view;
        this.activity=activity;
    }
    @Override
    public void MonthlyPlanListQry(int year, String state, int pageNum, int pageSize) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService().monthlyPlanListQry(String.valueOf(year),state,String.valueOf(pageNum),String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"monthlyPlanListQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        switch (flag) {
            case "monthlyPlanListQry":
                mView.MPSuccessInfo(baseList);
                break;
        }
    }
}
