/*
 * Fetches department info for a company and delivers it to a DeptManageView. deptInfo puts the
 * view in its loading state, calls the API service with the id converted to text, runs the request
 * on an IO thread and returns to the main thread. A result passes through onBaseSuccess with the
 * "deptInfo" flag, and onSuccess forwards it to the view; failures go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptManagePresenterImpl extends AbstractPresenter implements DeptManagePresenter {

    private Activity activity;
    private DeptManageView mDeptManageView;

    public DeptManagePresenterImpl(Activity activity, DeptManageView deptManageView) {
        super(activity, deptManageView);
        this.mDeptManageView = deptManageView;
        this.activity = activity;
    }


    @Override
    public void deptInfo(int companyId) {
        // This is shown before the request is built, so the view is already loading while the call
        // is in flight.
        mDeptManageView.showLoading("正在加载中...");
        // The id is converted to decimal text, so 12 becomes "12". Without the observeOn step the
        // view callback would run on an IO thread.
        ApiManager.getApiInstance().getBaseApiService().deptInfo(String.valueOf(companyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must match the "deptInfo" flag passed above; with a different flag the
        // view is never called.
        switch (flag) {
            case "deptInfo":
                mDeptManageView.DeptManageSuccessInfo(baseList);
                break;
        }
    }
}
