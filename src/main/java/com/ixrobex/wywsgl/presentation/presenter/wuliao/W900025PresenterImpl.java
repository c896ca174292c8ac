/*
 * Submits a new record through the API service's wuliaoAllotAdd call and returns the BaseList
 * reply to the view. The three ints, deadline among them, become decimal strings, while address,
 * mobile and remark pass through unchanged. The request runs on an IO thread and the reply is
 * handled on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900025PresenterImpl extends AbstractPresenter implements W900025Presenter {
    private W900025View mView;
    private Activity activity;

    public W900025PresenterImpl(Activity activity, W900025View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoAllotAdd(int fromWarehouseId, int toWarehouseId, int deadline, String address, String mobile,String remark) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoAllotAdd";

        // No field is validated here, so a blank mobile or a deadline of 0 still goes to the
        // service, the latter as "0".
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoAllotAdd(String.valueOf(fromWarehouseId),String.valueOf(toWarehouseId),String.valueOf(deadline),address,mobile,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoAllotAdd":
                mView.W900025SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
