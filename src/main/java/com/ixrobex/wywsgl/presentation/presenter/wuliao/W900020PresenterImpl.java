/*
 * Sends one int to the API service's wuliaoPandianPreHandle call and forwards the BaseList reply
 * to the view through onSuccess. The request is subscribed on Rx's IO scheduler and observed on
 * the Android main thread, so the view callback runs where UI updates are allowed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900020PresenterImpl extends AbstractPresenter implements W900020Presenter {
    private W900020View mView;
    private Activity activity;

    public W900020PresenterImpl(Activity activity, W900020View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    /**
     * The int, declared as id in the interface, is sent as its decimal string, so 42 goes out as
     * 42.
     */
    @Override
    public void WuliaoPandianPreHandle(int date) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoPandianPreHandle";

        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoPandianPreHandle(String.valueOf(date))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoPandianPreHandle":
                mView.W900020SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
