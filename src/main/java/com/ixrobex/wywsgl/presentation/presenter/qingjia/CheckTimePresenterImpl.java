/*
 * Runs the leave-time check against the API service on an IO thread, then switches back to the
 * Android main thread to deliver the result. The tag given to onBaseSuccess is the key that
 * onSuccess matches, and a match passes the BaseList to the view. Errors go to onFailed, which
 * this class inherits unchanged.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckTimePresenterImpl extends AbstractPresenter implements CheckTimePresenter {

    private CheckTimeView mView;
    private Activity activity;

    public CheckTimePresenterImpl(Activity activity, CheckTimeView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void CheckQingjiaTime(int startDay, int endDay, String ID) {
        // The prompt is shown before the request is subscribed, so it appears even when the call
        // fails straight away.
        mView.showLoading("正在加载中...");
        // Each day number goes out as a decimal string, so 5 becomes "5". ID is passed on as
        // given.
        ApiManager.getApiInstance().getBaseApiService().checkQingjiaTime(String.valueOf(startDay), String.valueOf(endDay), ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "checkQingjiaTime"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        // Any tag other than "checkQingjiaTime" matches no case, and the response is ignored.
        switch (msg) {
            case "checkQingjiaTime":
                getSuccessInfo(response);
                break;

        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onCheckTimeSuccess(baseList);
    }

}
