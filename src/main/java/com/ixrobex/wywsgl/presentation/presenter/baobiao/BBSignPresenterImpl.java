/*
 * Uploads a signature for a monthly report and tells the view the outcome. MonthlyReportSign shows
 * a loading message and sends the type as a string together with the date and the signature part.
 * The upload runs on an IO thread and is observed on the main thread. The reply goes to the
 * inherited onBaseSuccess tagged "monthlyReportSign", and onSuccess forwards only that tag to the
 * view.
 */
package com.ixrobex.wywsgl.presentation.presenter.baobiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BBSignPresenterImpl extends AbstractPresenter implements BBSignPresenter {
    private Activity activity;
    private BBSignView mView;
    public BBSignPresenterImpl(Activity context,BBSignView view) {
        super(context, view);
        this.mView =view;
        this.activity = context;
    }


    @Override
    public void MonthlyReportSign(int type, String date, MultipartBody.Part signatureFile) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().monthlyReportSign(String.valueOf(type),date,signatureFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"monthlyReportSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String logId) {
        switch (logId){
            case "monthlyReportSign":
                mView.BBSignSuccessInfo(baseList);
                break;
        }
    }
}
