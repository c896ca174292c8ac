/*
 * Runs GpsUserListQry on an IO thread and shows the BaseList through the view on the main thread.
 * GpsUserListQry displays a loading message and subscribes. The inherited onBaseSuccess and
 * onFailed receive the outcome, and onSuccess routes it by the tag "gpsUserListQry".
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800006PresenterImpl extends AbstractPresenter implements G800006Presenter {
    private G800006View mView;
    private Activity activity;

    public G800006PresenterImpl(Activity activity, G800006View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GpsUserListQry(int status, String phoneName) {
        // Shown unconditionally, unlike the presenters that check AppContext.isShowToast first.
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .gpsUserListQry(String.valueOf(status), phoneName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "gpsUserListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "gpsUserListQry":
                mView.G800006SuccessInfo(baseList);
                break;
        }
    }

}
