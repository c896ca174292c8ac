/*
 * Sends a signature change through the infoText endpoint and forwards the response to
 * StaffTextSuccessInfo. The loading dialog is shown first. The request runs on the IO scheduler,
 * and the result is delivered on the main thread tagged "userInfoEdit", which onSuccess matches.
 * Failures are left to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffTextPresenterImpl extends AbstractPresenter implements StaffTextPresenter {
    private StaffTextView mView;
    private Activity activity;

    public StaffTextPresenterImpl(Activity activity, StaffTextView view) {
        super(activity, view);
        this.mView = view;
        this.activity=activity;
    }
    //个性签名修改 StaffTextPresenter.StaffTextView StaffTextSuccessInfo
    public void userInfoText(Map<String, RequestBody> params,int UserId,String x,String y){
        mView.showLoading("正在加载中...");
        // params, x and y are passed through unchanged; only UserId is converted to a string.
        ApiManager.getApiInstance().getBaseApiService().infoText(params,String.valueOf(UserId),x,y).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> onBaseSuccess(baseList,
                "userInfoEdit"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList o, String url) {
        // Any tag other than "userInfoEdit" is silently ignored.
        switch (url) {
            case "userInfoEdit":
                mView.StaffTextSuccessInfo(o);
                break;
        }
    }
}
