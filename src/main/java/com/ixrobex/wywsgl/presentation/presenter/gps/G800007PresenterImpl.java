/*
 * Looks up GpsCarListQry by carCode on an IO thread and hands the BaseList to the view on the main
 * thread. Failures go to the inherited onFailed. Successes pass through onBaseSuccess to
 * onSuccess, which matches the tag "gpsCarListQry".
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800007PresenterImpl extends AbstractPresenter implements G800007Presenter {
    private G800007View mView;
    private Activity activity;

    public G800007PresenterImpl(Activity activity, G800007View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsCarListQry(String carCode) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsCarListQry(carCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsCarListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "gpsCarListQry":
                mView.G800007SuccessInfo(baseList);
                break;
        }
    }

}
