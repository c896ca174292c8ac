/*
 * Fetches GpsKaoqinDayDetails on an IO thread and returns the BaseList to the view on the main
 * thread. The constructor keeps the typed view. GpsKaoqinDayDetails shows a loading message and
 * subscribes, and onSuccess forwards the list when the action tag is "gpsKaoqinDayDetails".
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103305PresenterImpl extends AbstractPresenter implements G103305Presenter {
    private G103305View mView;
    private Activity activity;

    public G103305PresenterImpl(Activity activity, G103305View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsKaoqinDayDetails(int shenToken, String shenDate) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsKaoqinDayDetails(String.valueOf(shenToken), shenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsKaoqinDayDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        // Switching on a String throws NullPointerException if action is null.
        switch (action) {
            case "gpsKaoqinDayDetails":
                mView.G103305SuccessInfo(baseList);
                break;
        }
    }

}
