/*
 * Deletes one pushed message. DelPushMsg shows a loading message and sends the id as a string on
 * the IO scheduler. It handles the reply on the main thread under the tag "delPushMsg", and
 * onSuccess forwards only that tag to OnBriefingDelSuccessInfo. Failures fall through to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.briefing;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 消息删除
 */
public class BriefingDelPresenterImpl extends AbstractPresenter implements BriefingDelPresenter {
    private Activity activity;
    private BriefingDelView mView;

    public BriefingDelPresenterImpl(Activity activity, BriefingDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        switch (type) {
            // This label has to equal the tag DelPushMsg passes to onBaseSuccess, or the result
            // ends in default with no callback.
            case "delPushMsg":     //删除消息成功
                mView.OnBriefingDelSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void DelPushMsg(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().delPushMsg(String.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "delPushMsg"), this::onFailed
        );
    }
}
