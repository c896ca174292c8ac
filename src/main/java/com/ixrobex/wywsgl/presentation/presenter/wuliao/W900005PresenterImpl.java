/*
 * Places one Wuliao order and passes the reply to the view. WuliaoOrderAdd shows the loading
 * message, sends goodCode and quantity as strings and sends the text fields as given. The reply
 * goes to onBaseSuccess tagged "wuliaoOrderAdd", which onSuccess matches to call
 * W900005SuccessInfo, and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900005PresenterImpl extends AbstractPresenter implements W900005Presenter {


    private W900005Presenter.W900005View mView;
    private Activity activity;
    public W900005PresenterImpl(Activity activity, W900005Presenter.W900005View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void WuliaoOrderAdd(int goodCode, int quantity, String name, String phone, String address,String remark) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler and the reply is observed on the Android main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderAdd(String.valueOf(goodCode),String.valueOf(quantity),name,phone,address,remark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoOrderAdd"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "wuliaoOrderAdd":
                mView.W900005SuccessInfo(object);
                break;
        }
    }


}
