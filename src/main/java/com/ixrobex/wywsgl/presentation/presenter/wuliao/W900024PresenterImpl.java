/*
 * Fetches one record from the API service's wuliaoAllotDetail call using an id and an op value,
 * both sent as decimal strings, and forwards the BaseList reply to the view. The request is
 * subscribed on an IO thread and its reply is observed on the main thread. There, onSuccess checks
 * for the tag wuliaoAllotDetail before calling the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900024PresenterImpl extends AbstractPresenter implements W900024Presenter {
    private W900024View mView;
    private Activity activity;

    public W900024PresenterImpl(Activity activity, W900024View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 调拨单详情
     */
    @Override
    public void WuliaoAllotDetail(int id, int op) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoAllotDetail";

        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoAllotDetail(String.valueOf(id),String.valueOf(op))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        // Any other tag is silently ignored.
        switch (tag) {
            case "wuliaoAllotDetail":
                mView.W900024SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
