/*
 * Sends the user-center request through the other API service, not the base one, and delivers the
 * BaseList to the view. userCenter shows a loading message, subscribes on an IO thread and
 * observes on the main thread, so centerSuccess runs on the UI thread. Failures go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.OtherApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录业务
 */
public class CenterPresenterImpl extends AbstractPresenter implements CenterPresenter {

    private CenterView mCenterView;
    private Activity activity;

    public CenterPresenterImpl(Activity activity, CenterView mCenterView) {
        super(activity, mCenterView);
        this.mCenterView = mCenterView;
        this.activity = activity;
    }

    @Override
    public void userCenter(String xh, String userId, String url, String randStr) {
        mCenterView.showLoading("正在登录...");

        OtherApiManager.getApiInstance().getOtherApiService()
                .center(xh, userId, url, randStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // Tagged "api/", the tag that onSuccess switches on; the two strings must stay
                    // identical or centerSuccess is never called.
                    onBaseSuccess(baseList, "api/");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "api/":
                mCenterView.centerSuccess(baseList);
                break;

        }
    }


}
