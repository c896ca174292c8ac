/*
 * Runs the GpsKaoqinCheckList request on an IO thread and hands the resulting BaseList to the view
 * on the main thread. Errors go to the inherited onFailed. Success passes through onBaseSuccess
 * and then onSuccess, which routes the list to G103303SuccessInfo by matching the action tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103303PresenterImpl extends AbstractPresenter implements G103303Presenter {
    private G103303View mView;
    private Activity activity;

    public G103303PresenterImpl(Activity activity, G103303View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsKaoqinCheckList(int chejianId, String staffName, String staffNo) {
        // The loading message is shown only while AppContext.isShowToast is false; otherwise the
        // request runs without it.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsKaoqinCheckList(String.valueOf(chejianId), staffName, staffNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsKaoqinCheckList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            // This must match the tag given to onBaseSuccess exactly, or this case is skipped and
            // G103303SuccessInfo is not called.
            case "gpsKaoqinCheckList":
                mView.G103303SuccessInfo(baseList);
                break;
        }
    }

}
