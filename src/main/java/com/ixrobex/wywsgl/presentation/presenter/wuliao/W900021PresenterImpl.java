/*
 * Submits warehouseId, wuliaoCode and remark through the API service's wuliaoPandianAdd call and
 * passes the BaseList reply to the view. Only warehouseId needs converting to a string; the two
 * strings go out as given. The work happens on an IO thread and the reply is observed on the main
 * thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900021PresenterImpl extends AbstractPresenter implements W900021Presenter {
    private W900021View mView;
    private Activity activity;

    public W900021PresenterImpl(Activity activity, W900021View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoPandianAdd(int warehouseId, String wuliaoCode, String remark) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoPandianAdd";

        // No check is made here on wuliaoCode or remark, so empty or null values reach the service
        // as received.
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoPandianAdd(String.valueOf(warehouseId),wuliaoCode,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoPandianAdd":
                mView.W900021SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
