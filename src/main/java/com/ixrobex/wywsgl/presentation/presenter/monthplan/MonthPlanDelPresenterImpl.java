/*
 * Deletes a monthly plan on the server and tells an MPDelView the outcome. DelMonthlyPlan shows a
 * loading message, sends the id as decimal text (id 42 becomes "42") through delMonthlyPlan on an
 * IO thread, and handles the reply on the main thread. A success is tagged "delMonthlyPlan" and
 * onSuccess forwards it to MPDelSuccessInfo; an error goes to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanDelPresenterImpl extends AbstractPresenter implements MonthPlanDelPresenter {
    private MonthPlanDelPresenter.MPDelView mView;
    private Activity activity;
    public MonthPlanDelPresenterImpl(Activity activity, MonthPlanDelPresenter.MPDelView view){
        super(activity,view);
        this.mView = view;
        this.activity=activity;
    }

    @Override
    public void DelMonthlyPlan(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService().delMonthlyPlan(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"delMonthlyPlan"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Any tag other than "delMonthlyPlan" is ignored, and a null tag throws when the switch
        // runs.
        switch (flag) {
            case "delMonthlyPlan":
                mView.MPDelSuccessInfo(baseList);
                break;
        }
    }
}
