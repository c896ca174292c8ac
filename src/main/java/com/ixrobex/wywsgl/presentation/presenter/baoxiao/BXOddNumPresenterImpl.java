/*
 * Requests a claim number before a claim is submitted. FeeOddNum takes no arguments, shows a
 * loading message and calls the service on the IO scheduler. It handles the reply on the main
 * thread under the tag "feeOddNum", and onSuccess passes only that tag on to
 * OnBXOddNumSuccessInfo. Errors reach the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 提交之前的获取单号Impl
 */
public class BXOddNumPresenterImpl extends AbstractPresenter implements BXOddNumPresenter {
    private Activity activity;
    private BXOddNumView mView;

    public BXOddNumPresenterImpl(Activity activity, BXOddNumView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        switch (type) {
            // This label must match the tag in FeeOddNum for the view to be notified.
            case "feeOddNum":     //获取单号成功
                mView.OnBXOddNumSuccessInfo(baseList);
                break;

            default:
                break;
        }
    }

    @Override
    public void FeeOddNum() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().feeOddNum( ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "feeOddNum"), this::onFailed
        );
    }
}
