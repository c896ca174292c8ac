/*
 * Submits a make-up clock-in. BukaAdd shows a loading message and converts staff_id and
 * stat_clock_id to strings. It sends them with the remark and picture string through
 * userClockBukaAdd on an io thread and observes the result on the main thread. onSuccess routes
 * the reply, tagged "userClockBukaAdd", to ClockBukaAddSuccessInfo; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 补卡
 */

public class ClockBukaAddPresenterImpl extends AbstractPresenter implements ClockBukaAddPresenter
{

    private ClockBukaAddView mView;
    private Activity activity;


    public ClockBukaAddPresenterImpl(Activity context, ClockBukaAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 补卡
     */
    @Override
    public void BukaAdd(int staff_id, int stat_clock_id, String buka_remark, String buka_remark_pic) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .userClockBukaAdd(String.valueOf(staff_id), String.valueOf(stat_clock_id), buka_remark,buka_remark_pic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userClockBukaAdd"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Matches the tag set in BukaAdd; other names fall through to default.
            case "userClockBukaAdd":
                mView.ClockBukaAddSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
