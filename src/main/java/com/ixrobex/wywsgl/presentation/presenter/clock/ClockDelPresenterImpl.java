/*
 * Deletes a make-up clock-in record. bukaDel shows a loading message and sends the id as a string
 * to the delete endpoint on an io thread, observing on the main thread. The reply is tagged
 * "bukaDel" and reaches ClockDelSuccessInfo through onSuccess; failures go to onFailed. No list or
 * page state is kept here.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 删除补卡
 */

public class ClockDelPresenterImpl extends AbstractPresenter implements ClockDelPresenter
{

    private ClockDelView mView;
    private Activity activity;


    public ClockDelPresenterImpl(Activity context, ClockDelView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 删除补卡记录
     */
    @Override
    public void bukaDel(int id) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .bukaDel(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "bukaDel"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Matches the tag set in bukaDel; unmatched names do nothing.
            case "bukaDel":
                mView.ClockDelSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
