/*
 * Fetches Wuliao shopping details and passes the reply to the view. WuliaoShoppingDetails shows
 * the loading message, sends the int arguments as strings and sends userId as given. The reply
 * goes to onBaseSuccess tagged "wuliaoShoppingDetails", which onSuccess matches to call
 * W900004SuccessInfo, and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900004PresenterImpl extends AbstractPresenter implements W900004Presenter {


    private W900004Presenter.W900004View mView;
    private Activity activity;
    public W900004PresenterImpl(Activity activity, W900004Presenter.W900004View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void WuliaoShoppingDetails(int goodCode, String userId, int orderType,int sortType) {
        mView.showLoading("正在加载中...");
        // userId is already a String, so unlike the other arguments it is passed without
        // conversion; the reply is observed on the Android main thread.
        ApiManager.getApiInstance().getBaseApiService().wuliaoShoppingDetails(String.valueOf(goodCode),userId,String.valueOf(orderType),String.valueOf(sortType)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoShoppingDetails"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "wuliaoShoppingDetails":
                mView.W900004SuccessInfo(object);
                break;
        }
    }


}
