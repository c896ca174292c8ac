/*
 * Sends the open request through the other API service and forwards the BaseList to the view. OPEN
 * shows a waiting message, subscribes on an IO thread and observes on the main thread, so
 * OpenSuccess runs on the UI thread. Errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.OtherApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPresenterImpl extends AbstractPresenter implements OpenPresenter {

    /**
     * The view passed to the constructor; OpenSuccess is called on it.
     */
    private OpenView mCenterView;
    private Activity activity;

    public OpenPresenterImpl(Activity activity, OpenView mCenterView) {
        super(activity, mCenterView);
        this.mCenterView = mCenterView;
        this.activity = activity;
    }

    @Override
    public void OPEN(String xh, String userId, String url, String randStr) {
        mCenterView.showLoading("加载中， 请稍等...");

        OtherApiManager.getApiInstance().getOtherApiService()
                .open(xh, userId, url, randStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // Must stay equal to the case label in onSuccess, or OpenSuccess is never
                    // called.
                    onBaseSuccess(baseList, "api/");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "api/":
                mCenterView.OpenSuccess(baseList);
                break;

        }
    }


}
