/*
 * Books an order into a warehouse. WuliaoOrderRuku shows a loading message, then sends the order
 * id and warehouse id as strings to the base API service. The reply goes to onBaseSuccess tagged
 * "wuliaoOrderRuku", which onSuccess matches to call W900011SuccessInfo. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900011PresenterImpl extends AbstractPresenter implements W900011Presenter {
    private W900011View mView;
    private Activity activity;

    public W900011PresenterImpl(Activity activity, W900011View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void WuliaoOrderRuku(int orderId, int warehouseId) {


        mView.showLoading("正在加载中...");
        // The argument order is order id first, then warehouse id; order 10 in warehouse 2 is sent
        // as "10" and "2".
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderRuku(String.valueOf(orderId),String.valueOf(warehouseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoOrderRuku"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // Any tag other than "wuliaoOrderRuku" falls through the switch without calling the view.
        switch (taskType) {
            case "wuliaoOrderRuku":
                mView.W900011SuccessInfo(list);
                break;
        }

    }
}
