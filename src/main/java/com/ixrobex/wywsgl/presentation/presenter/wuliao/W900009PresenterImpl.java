/*
 * Adds a quantity of one material from a warehouse to the cart. WuliaoAddCar turns its three ints
 * into strings and calls the base API service. The reply goes to onBaseSuccess tagged
 * "wuliaoAddCar", the tag onSuccess matches to call W900009SuccessInfo. Unlike its sibling
 * presenters, it shows no loading message first.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900009PresenterImpl extends AbstractPresenter implements W900009Presenter {
    private W900009View mView;
    private Activity activity;

    public W900009PresenterImpl(Activity activity, W900009View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void WuliaoAddCar(int wuliaoId, int buyNumber, int warehouseId) {

        // The argument order is material id, buyNumber, warehouseId, each as decimal text; for
        // example, buying 3 becomes "3".
        ApiManager.getApiInstance().getBaseApiService().wuliaoAddCar(String.valueOf(wuliaoId),
                String.valueOf(buyNumber),String.valueOf(warehouseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoAddCar"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // Only "wuliaoAddCar" is handled, which is the tag set in WuliaoAddCar above.
        switch (taskType) {
            case "wuliaoAddCar":
                mView.W900009SuccessInfo(list);
                break;
        }

    }
}
