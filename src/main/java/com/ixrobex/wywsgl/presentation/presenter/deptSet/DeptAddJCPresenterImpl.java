/*
 * Adds a named item under a management id. AddJianchaDian shows a loading message, posts the
 * management id, name and sort to the service on an IO thread, and returns the reply on the main
 * thread under the tag "addJianchaDian". onSuccess forwards that tag to DeptAddSuccessInfo, and
 * errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptAddJCPresenterImpl extends AbstractPresenter implements DeptAddJCPresenter {

    private DeptView mDeptView;
    private Activity activity;

    public DeptAddJCPresenterImpl(Activity activity, DeptView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void AddJianchaDian(int managementId, String name, int sort) {
        mDeptView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().addJianchaDian(String.valueOf(managementId), name, String.valueOf(sort))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "addJianchaDian"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "addJianchaDian":
                mDeptView.DeptAddSuccessInfo(data);
                break;

        }
    }
}
