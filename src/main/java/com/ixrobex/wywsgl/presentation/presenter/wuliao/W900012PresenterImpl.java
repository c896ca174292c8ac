/*
 * Books a scanned quantity of one material into a warehouse. WuliaoRuku shows a loading message
 * and sends the material id, scanNum and warehouseId as strings to the base API service. The reply
 * goes to onBaseSuccess tagged "wuliaoRuku", the tag onSuccess matches to call W900012SuccessInfo.
 * Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900012PresenterImpl extends AbstractPresenter implements W900012Presenter {

    private W900012View mView;
    private Activity activity;

    public W900012PresenterImpl(Activity activity, W900012View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void WuliaoRuku(int wuliaoId, int scanNum, int warehouseId) {


        mView.showLoading("正在加载中...");
        // The argument order is material id, scanned count, warehouse id; a scan of 12 items is
        // sent as "12".
        ApiManager.getApiInstance().getBaseApiService().wuliaoRuku(String.valueOf(wuliaoId),
                String.valueOf(scanNum),String.valueOf(warehouseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoRuku"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // The "wuliaoRuku" case must match the tag set in WuliaoRuku.
        switch (taskType) {
            case "wuliaoRuku":
                mView.W900012SuccessInfo(list);
                break;
        }

    }
}
