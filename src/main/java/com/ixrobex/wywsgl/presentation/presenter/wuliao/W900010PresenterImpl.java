/*
 * Submits a sign-off for an order, with an uploaded file and extra form fields. WuliaoSign shows a
 * loading message and converts the order id and type to strings. It passes the remark, the file
 * part and the request-body map to the base API service unchanged. The reply goes to onBaseSuccess
 * tagged "wuliaoSign", which onSuccess matches to call W900010SuccessInfo. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900010PresenterImpl extends AbstractPresenter implements W900010Presenter {
    private W900010View mView;
    private Activity activity;

    public W900010PresenterImpl(Activity activity, W900010View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void WuliaoSign(int orderId, int type, String remark, MultipartBody.Part file, Map<String, RequestBody> requestBodyMap) {


        mView.showLoading("正在加载中...");
        // Only the two ints are converted to text; the remark, the file and the map are forwarded
        // as the caller built them.
        ApiManager.getApiInstance().getBaseApiService().wuliaoSign(String.valueOf(orderId),
                String.valueOf(type), remark, file, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoSign"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // The case string has to match the tag given in WuliaoSign for the view callback to run.
        switch (taskType) {
            case "wuliaoSign":
                mView.W900010SuccessInfo(list);
                break;
        }

    }
}
