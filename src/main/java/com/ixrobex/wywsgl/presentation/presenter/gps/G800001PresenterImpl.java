/*
 * Queries GpsListQry on an IO thread and shows the returned BaseList through the view on the main
 * thread. Errors are handed to the inherited onFailed. Success goes through onBaseSuccess and then
 * onSuccess, which matches the tag "gpsListQry" before calling G800001SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800001PresenterImpl extends AbstractPresenter implements G800001Presenter {
    private G800001View mView;
    private Activity activity;

    public G800001PresenterImpl(Activity activity, G800001View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsListQry(int status, String equName, String taiquCode, int shenToke) {
        // Shows the loading message only when AppContext.isShowToast is false, as
        // G103303PresenterImpl does.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsListQry(String.valueOf(status), equName, taiquCode, String.valueOf(shenToke))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "gpsListQry":
                mView.G800001SuccessInfo(baseList);
                break;
        }
    }

}
