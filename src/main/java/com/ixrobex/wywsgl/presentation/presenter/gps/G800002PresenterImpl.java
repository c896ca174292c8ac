/*
 * Loads ShebeiListQry on an IO thread and passes the BaseList to the view on the main thread.
 * ShebeiListQry starts the call, and the inherited onBaseSuccess and onFailed take the outcome.
 * onSuccess hands the list to G800002SuccessInfo when the action is "shebeiListQry".
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800002PresenterImpl extends AbstractPresenter implements G800002Presenter {
    private G800002View mView;
    private Activity activity;

    public G800002PresenterImpl(Activity activity, G800002View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ShebeiListQry(int status, String equName, int shenShebei, int shenToken) {
        // The loading message appears only while AppContext.isShowToast is false.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }

        ApiManager.getApiInstance()
                .getBaseApiService()
                .shebeiListQry(String.valueOf(status), equName, String.valueOf(shenShebei), String.valueOf(shenToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "shebeiListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        switch (action) {
            case "shebeiListQry":
                mView.G800002SuccessInfo(baseList);
                break;
        }
    }

}
