/*
 * Loads details for a management id. GanweiDetails shows a loading message, requests the details
 * on an IO thread with the id as a string, and observes the reply on the main thread. onSuccess
 * passes data tagged "ganweiDetails" to DeptSuccessInfo, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptDetailsPresenterImpl extends AbstractPresenter implements DeptDetailsPresenter {

    private DeptView mDeptView;
    private Activity activity;

    public DeptDetailsPresenterImpl(Activity activity, DeptView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void GanweiDetails(int manageId) {
        mDeptView.showLoading("正在加载中...");
        // subscribeOn keeps the network call off the main thread, and observeOn brings the result
        // back there so the view can be updated from the callback.
        ApiManager.getApiInstance().getBaseApiService().ganweiDetails(String.valueOf(manageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "ganweiDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "ganweiDetails":
                mDeptView.DeptSuccessInfo(data);
                break;

        }
    }
}
