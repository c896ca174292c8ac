/*
 * Fetches a list with no parameters and forwards it to the ToDayView. zuoyeListQry shows a loading
 * message and subscribes to the service call, with work on an IO thread and results on the Android
 * main thread. It tags a reply "zuoyeListQry" for onBaseSuccess. onSuccess matches that tag and
 * calls getSuccessInfo, which passes the list to the view; failures go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToDayPresenterImpl extends AbstractPresenter implements ToDayPresenter {

    private Activity activity;
    private ToDayView mView;

    public ToDayPresenterImpl(Activity activity, ToDayView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void zuoyeListQry() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().zuoyeListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TaskRegisterToDay -> onBaseSuccess(TaskRegisterToDay, "zuoyeListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Any tag other than "zuoyeListQry" is ignored.
        switch (tag){
            case "zuoyeListQry":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList success) {
        mView.onToDaySuccess(success);
    }
}
