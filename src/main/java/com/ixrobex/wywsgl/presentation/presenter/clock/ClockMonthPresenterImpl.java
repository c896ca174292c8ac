/*
 * Fetches attendance records for a given date. userClockList shows a loading message and passes
 * the date string to the API unchanged. The call runs on an io thread and is observed on the main
 * thread. onSuccess sends results tagged "userClockList" to ClockMonthSuccessInfo; errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 月度考勤
 */

public class ClockMonthPresenterImpl extends AbstractPresenter implements ClockMonthPresenter
{

    private ClockMonthView mView;
    private Activity activity;


    public ClockMonthPresenterImpl(Activity context, ClockMonthView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 按日期查询考勤记录
     */
    @Override
    public void userClockList(String date) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .userClockList(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userClockList"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Must stay equal to the tag set in userClockList; otherwise the default branch drops
            // the result.
            case "userClockList":
                mView.ClockMonthSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
