/*
 * Sends criId as a string, together with criRecEncpt, to the API's jianchaInfoDetail call. The
 * call runs on an IO thread and its result arrives on the Android main thread. A success is tagged
 * "jianchaInfoDetail", which onSuccess matches to pass the BaseList to RCBJDSuccessInfo. Errors go
 * to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJDetailsPresenterImpl extends AbstractPresenter implements RCBJDetailsPresenter {
    private Activity activity;
    private RCBJDetailsPresenter.RCBJView mDeptView;


    public RCBJDetailsPresenterImpl(Activity activity, RCBJDetailsPresenter.RCBJView deptView) {
        super(activity, deptView);
        this.mDeptView = deptView;
        this.activity = activity;
    }


    @Override
    public void JianchaInfoDetail(int criId,String criRecEncpt) {
        mDeptView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaInfoDetail(String.valueOf(criId),criRecEncpt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jianchaInfoDetail"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        // Routes by the tag given to onBaseSuccess. Only "jianchaInfoDetail" reaches the view; any
        // other tag is ignored.
        switch (method) {
            case "jianchaInfoDetail":
                mDeptView.RCBJDSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
