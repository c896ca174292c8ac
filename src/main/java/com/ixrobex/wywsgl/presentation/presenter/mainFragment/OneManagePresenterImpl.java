/*
 * Fetches the manager's department list with no arguments, after showing the loading message. The
 * request runs on an IO thread and its reply is observed on the main thread. A reply tagged
 * "managerDeptList" reaches onOneManageSuccess through getSuccessInfo, and errors go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OneManagePresenterImpl extends AbstractPresenter implements OneManagePresenter {

    private OneManageView mOneManageView;
    private Activity activity;

    public OneManagePresenterImpl(Activity context, OneManageView oneManageView) {
        super(context, oneManageView);
        mOneManageView = oneManageView;
        activity = context;
    }

    @Override
    public void getManagerDeptList() {
        mOneManageView.showLoading("正在加载中...");
        // With no parameters, the server must identify the user from the session that ApiManager's
        // client carries.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .managerDeptList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "managerDeptList"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // Only the "managerDeptList" tag is handled; any other reply is dropped.
        switch (behavior) {
            case "managerDeptList":
                getSuccessInfo(example);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mOneManageView.onOneManageSuccess(baseList);
    }
}
