/*
 * ReceiveListQry shows a loading message and sends the receiveListQry request. A tagged success
 * result is routed through onSuccess to the view's onReceiveListSuccess, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveListQryPresenterImpl extends AbstractPresenter implements ReceiveListQryPresenter{

    private ReceiveListView mView;
    private Activity activity;

    public ReceiveListQryPresenterImpl(Activity activity, ReceiveListView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReceiveListQry(int userId, int date) {
        mView.showLoading("正在加载中...");
        // Both int arguments are sent as decimal strings. The call runs on the io scheduler and is
        // observed on the Android main thread, so view callbacks run on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .receiveListQry(String.valueOf(userId), String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "receiveListQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Only the "receiveListQry" tag reaches the view. It must match the tag given in
        // ReceiveListQry, or the result is dropped.
        switch (tag) {
            case "receiveListQry":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReceiveListSuccess(data);
    }
}
