/*
 * Submits an AddShebei call on an IO thread and reports the returned BaseList to the view on the
 * main thread. A loading message is shown first and failures go to the inherited onFailed. The tag
 * "addShebei" links the onBaseSuccess call to the matching case in onSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800003PresenterImpl extends AbstractPresenter implements G800003Presenter {
    private G800003View mView;
    private Activity activity;

    public G800003PresenterImpl(Activity activity, G800003View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void AddShebei(int equId, int userId, String remark, int type) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .addShebei(String.valueOf(equId), String.valueOf(userId), remark, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "addShebei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "addShebei":
                mView.G800003SuccessInfo(baseList);
                break;
        }
    }

}
