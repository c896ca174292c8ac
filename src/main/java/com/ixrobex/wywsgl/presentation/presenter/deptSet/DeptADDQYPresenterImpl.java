/*
 * Adds an entry under a management record. AddGanwei shows a loading message, sends the id, name
 * and sort value to the service on an IO thread, and delivers the result on the main thread.
 * onSuccess passes data tagged "addGanwei" to DeptAddSuccessInfo, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptADDQYPresenterImpl extends AbstractPresenter implements DeptADDQYPresenter {

    private DeptView mDeptView;
    private Activity activity;

    public DeptADDQYPresenterImpl(Activity activity, DeptView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void AddGanwei(int managementId, String name, int sort) {
        mDeptView.showLoading("正在加载中...");
        // Both ints become decimal strings, so a managementId of 3 and a sort of 10 are sent as
        // "3" and "10"; name is passed unchanged.
        ApiManager.getApiInstance().getBaseApiService().addGanwei(String.valueOf(managementId), name, String.valueOf(sort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "addGanwei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "addGanwei":
                mDeptView.DeptAddSuccessInfo(data);
                break;

        }
    }
}
