/*
 * Loads one material order's detail. WuliaoOrderDetail shows a loading message and sends the id to
 * the base API service. It hands the reply to onBaseSuccess with the tag "wuliaoOrderDetail",
 * which is the tag onSuccess matches to call the view's W900007SuccessInfo. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900007PresenterImpl extends AbstractPresenter implements W900007Presenter {
    private W900007View mView;
    private Activity activity;

    public W900007PresenterImpl(Activity activity, W900007View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void WuliaoOrderDetail(int id) {


        mView.showLoading("正在加载中...");
        // The int id is sent as text, so 15 becomes "15". The request runs on the RxJava IO
        // scheduler, and results are observed on the Android main thread so the callbacks can
        // touch views.
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderDetail(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoOrderDetail"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // Only the tag used in WuliaoOrderDetail is handled, so the two strings must stay equal;
        // any other tag does nothing.
        switch (taskType) {
            case "wuliaoOrderDetail":
                mView.W900007SuccessInfo(list);
                break;
        }

    }
}
