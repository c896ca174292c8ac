/*
 * Submits a new monthly plan and reports the server's answer to an MPAddView. AddMonthlyPlan shows
 * a loading message, converts its int arguments to strings, and sends them with the text fields
 * and the RequestBody map through addMonthlyPlan on an IO thread. It observes the result on the
 * main thread: a success is tagged "addMonthlyPlan" for onSuccess, and an error goes to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanAddPresenterImpl extends AbstractPresenter implements MonthPlanAddPresenter {
    private MonthPlanAddPresenter.MPAddView mView;
    private Activity activity;
    public MonthPlanAddPresenterImpl(Activity activity, MonthPlanAddPresenter.MPAddView view){
        super(activity,view);
        this.mView = view;
        this.activity=activity;
    }
    @Override
    public void AddMonthlyPlan(int year, int month, String planName, int type, String content, String remark, int status, String startDate, String endDate, String creator, String attachment, Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        // Each int is sent as its plain decimal text, with no padding, so month 7 becomes "7" and
        // type 2 becomes "2". The String arguments and the map pass through unchanged in the order
        // received.
        ApiManager.getApiInstance()
                .getBaseApiService().addMonthlyPlan(String.valueOf(year),String.valueOf(month),planName,String.valueOf(type),content,remark,String.valueOf(status),startDate,endDate,creator,attachment,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"addMonthlyPlan"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        switch (flag) {
            case "addMonthlyPlan":
                mView.MPAddSuccessInfo(baseList);
                break;
        }
    }
}
