/*
 * Sends a GpsKaoqinDetails query with a page index off the main thread and delivers the returned
 * BaseList to the view. Errors go to the inherited onFailed, and successes pass through
 * onBaseSuccess to onSuccess under the tag "gpsKaoqinDetails".
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103304PresenterImpl extends AbstractPresenter implements G103304Presenter {
    private G103304View mView;
    private Activity activity;

    public G103304PresenterImpl(Activity activity, G103304View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsKaoqinDetails(int cardType, int pageIndex, String shenDate) {
        // Unlike the G103303 and G800001 presenters, this shows the loading message on every call,
        // with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsKaoqinDetails(String.valueOf(cardType), String.valueOf(pageIndex), shenDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsKaoqinDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "gpsKaoqinDetails":
                mView.G103304SuccessInfo(baseList);
                break;
        }
    }

}
