/*
 * Deletes management info. DeleteManageInfo shows a loading message, sends the setting and person
 * ids as decimal strings to the service on an IO thread, and handles the reply on the main thread.
 * onSuccess routes the "deleteManageInfo" tag to DeptDelSuccessInfo, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptDelPresenterImpl extends AbstractPresenter implements DeptDelPresenter {
    private DeptDelView mDeptView;
    private Activity activity;

    public DeptDelPresenterImpl(Activity activity, DeptDelView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void DeleteManageInfo(int settingId, int personId) {
        mDeptView.showLoading("正在加载中...");
        // settingId goes first and personId second; swapping them would still compile because both
        // are passed as strings.
        ApiManager.getApiInstance().getBaseApiService().deleteManageInfo(String.valueOf(settingId), String.valueOf(personId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "deleteManageInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "deleteManageInfo":
                mDeptView.DeptDelSuccessInfo(data);
                break;
        }
    }
}
