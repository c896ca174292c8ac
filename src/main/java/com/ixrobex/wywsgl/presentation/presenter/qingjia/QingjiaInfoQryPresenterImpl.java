/*
 * Queries leave information for one user on an IO thread and returns the BaseList on the main
 * thread. The tag "qingjiaInfoQry" must match the case in onSuccess so that the view receives it.
 * Errors fall to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaInfoQryPresenterImpl extends AbstractPresenter implements QingjiaInfoQryPresenter {

    private QingjiaInfoQryView mView;
    private Activity activity;

    public QingjiaInfoQryPresenterImpl(Activity activity, QingjiaInfoQryView detailsView) {
        super(activity, detailsView);
        this.mView = detailsView;
        this.activity = activity;
    }

    @Override
    public void QingjiaInfoQry(int userId) {
        // The loading prompt comes before subscribing, so it shows for every request.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .qingjiaInfoQry(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qingjiaInfoQry"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        // Any tag other than "qingjiaInfoQry" matches nothing and the response is ignored.
        switch (msg) {
            case "qingjiaInfoQry":
                getSuccessInfo(response);
                break;

        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaInfoQrySuccess(baseList);
    }

}
