/*
 * Sends an EditShebei call on an IO thread and returns the resulting BaseList to the view on the
 * main thread. The loading message is shown on every call. onBaseSuccess is given the tag
 * "editShebei", which onSuccess matches before calling G800005SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800005PresenterImpl extends AbstractPresenter implements G800005Presenter {
    private G800005View mView;
    private Activity activity;

    public G800005PresenterImpl(Activity activity, G800005View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void EditShebei(int equId, int type, int id) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .editShebei(String.valueOf(equId), String.valueOf(type), String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "editShebei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "editShebei":
                mView.G800005SuccessInfo(baseList);
                break;
        }
    }

}
