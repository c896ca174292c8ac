/*
 * Sends refId as a string to the API's callMobile call on an IO thread and delivers the result on
 * the Android main thread, after showing the loading message. A success is tagged "callMobile",
 * and onSuccess matches that tag to pass the BaseList to the view's CALLSuccessInfo. Errors go to
 * the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJCallPresenterImpl extends AbstractPresenter implements RCBJCallPresenter {
    private Activity activity;
    private RCBJCallPresenter.CALLView mDeptView;


    public RCBJCallPresenterImpl(Activity activity, RCBJCallPresenter.CALLView deptView) {
        super(activity, deptView);
        this.mDeptView = deptView;
        this.activity = activity;
    }


    @Override
    public void CallMobile(int refId) {
        mDeptView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .callMobile(String.valueOf(refId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "callMobile"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        switch (method) {
            case "callMobile":
                mDeptView.CALLSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
