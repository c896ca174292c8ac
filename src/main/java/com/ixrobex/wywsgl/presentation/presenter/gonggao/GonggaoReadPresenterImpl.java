/*
 * Records a read mark for one announcement through gonggaoReadAdd and passes the server's response
 * to the view. No loading dialog is shown and no paging state is kept, so each call is a single
 * independent request. The request runs on the IO scheduler and the result is handled on the main
 * thread. onSuccess matches the "gonggaoReadAdd" tag and forwards the result via getSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.gonggao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GonggaoReadPresenterImpl extends AbstractPresenter implements GonggaoReadPresenter  {

    private GonggaoReadView mView;
    private Activity activity;

    public GonggaoReadPresenterImpl(Activity activity, GonggaoReadView view) {
        super(activity, view);
        this.mView = view;
        this.activity=activity;

    }
    //已读记录添加 GonggaoReadPresenter.GonggaoReadView onGonggaoReadSuccess
    public void GonggaoReadAdd(int gonggaoid ){

        // The id is sent as a string; errors go to the inherited onFailed.
        ApiManager.getApiInstance().getBaseApiService().gonggaoReadAdd(
                String.valueOf(gonggaoid)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(baseList -> onBaseSuccess(baseList, "gonggaoReadAdd"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList o, String url) {
        switch (url) {
            case "gonggaoReadAdd":
                getSuccessInfo(o);
                break;
        }
    }

    /**
     * Single forwarding point to the view for the read-record result.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onGonggaoReadSuccess(baseList);
    }
}
