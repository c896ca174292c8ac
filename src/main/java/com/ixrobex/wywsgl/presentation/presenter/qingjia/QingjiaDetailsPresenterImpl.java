/*
 * Fetches one leave record's details on an IO thread and returns the BaseList to the view on the
 * main thread. The tag "qingjiaDetailQry" ties onBaseSuccess to the single case in onSuccess.
 * Failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaDetailsPresenterImpl extends AbstractPresenter implements QingjiaDetailsPresenter {

    private QingjiaDetailsView mView;
    private Activity activity;

    public QingjiaDetailsPresenterImpl(Activity activity, QingjiaDetailsView detailsView) {
        super(activity, detailsView);
        this.mView = detailsView;
        this.activity = activity;
    }

    @Override
    public void QingjiaDetailQry(int ID) {
        // The prompt is shown before subscribing, so it is already on screen while the request is
        // running.
        mView.showLoading("正在加载中...");
        // For example, ID 42 is sent as "42".
        ApiManager.getApiInstance().getBaseApiService()
                .qingjiaDetailQry(String.valueOf(ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qingjiaDetailQry"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        // Only "qingjiaDetailQry" is routed to onQingjiaDetailsSuccess. Other tags are dropped.
        switch (msg) {
            case "qingjiaDetailQry":
                getSuccessInfo(response);
                break;

        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaDetailsSuccess(baseList);
    }

}
