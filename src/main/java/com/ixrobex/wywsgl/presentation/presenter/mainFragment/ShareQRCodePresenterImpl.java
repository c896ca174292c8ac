/*
 * Requests the app's share QR code and hands the reply to a ShareQRCodeView. ShareQRCode shows a
 * loading message, calls appShareQRCode on an IO thread, and observes on the main thread. A
 * success goes to onBaseSuccess tagged "appShareQRCode", and an error goes to onFailed. onSuccess
 * routes only that tag to OnShareQRCodeSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareQRCodePresenterImpl extends AbstractPresenter implements ShareQRCodePresenter {


    private ShareQRCodePresenter.ShareQRCodeView mView;
    private Activity activity;
    public ShareQRCodePresenterImpl(Activity activity,ShareQRCodePresenter.ShareQRCodeView view){
        super(activity,view);
        this.mView = view;
        this.activity=activity;
    }
    @Override
    public void ShareQRCode() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService().appShareQRCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"appShareQRCode"),
                        this::onFailed
                );

    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        switch (flag) {
            case "appShareQRCode":
                mView.OnShareQRCodeSuccessInfo(baseList);
                break;
        }
    }
}
