/*
 * Submits a new entry with text fields and uploaded parts through the base API service, then
 * relays the BaseList reply to the view. QianpiAdd shows a loading message, runs the request on
 * the IO scheduler and tags success "qianpiAdd". onSuccess forwards only that tag to
 * OnQPAddSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPAddPresenterImpl extends AbstractPresenter implements QPAddPresenter {
    private QPAddoView mStaffPhoView;
    private Activity activity;

    public QPAddPresenterImpl(Activity context, QPAddoView mStaffPhoView) {
        super(context, mStaffPhoView);
        this.mStaffPhoView = mStaffPhoView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        switch (api) {
            case "qianpiAdd":
                mStaffPhoView.OnQPAddSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void QianpiAdd(int pageIndex,int pageSize ,int userId,String username, String img, String name, String remark,
                          Map<String, RequestBody> params) {
        mStaffPhoView.showLoading("正在加载中...");

        // pageIndex, pageSize and userId are sent as strings, so a pageSize of 10 becomes "10".
        // The string values and the params map of RequestBody parts are forwarded unchanged, in
        // this order.
        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiAdd(String.valueOf(pageIndex),String.valueOf(pageSize),String.valueOf(userId),
                        username, img, name,remark,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiAdd"), this::onFailed);
    }
}
