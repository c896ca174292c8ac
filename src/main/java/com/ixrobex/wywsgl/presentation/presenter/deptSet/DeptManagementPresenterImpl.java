/*
 * Loads department data for a company and hands it to a DeptView. DeptManagement shows a loading
 * message, then sends the company id as text to the API service. The call runs off the main
 * thread. A successful BaseList goes through onBaseSuccess with the "deptManagement" flag, and
 * onSuccess routes it to the view; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptManagementPresenterImpl extends AbstractPresenter implements DeptManagementPresenter {

    /**
     * The Activity passed at construction, which is also handed to the superclass.
     */
    private Activity activity;
    private DeptView mDeptView;

    public DeptManagementPresenterImpl(Activity activity, DeptView deptView) {
        super(activity, deptView);
        mDeptView = deptView;
        this.activity = activity;
    }


    @Override
    public void DeptManagement(int companyId) {
        mDeptView.showLoading("正在加载中...");
        // The id is sent as decimal text, so 7 becomes "7". The request runs on the IO scheduler,
        // and the result or error is delivered on the Android main thread so the view can be
        // touched.
        ApiManager.getApiInstance().getBaseApiService().deptManagement(String.valueOf(companyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptManagement"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the "deptManagement" flag reaches the view, and any other flag leaves the switch
        // doing nothing. A null flag makes the switch throw NullPointerException.
        switch (flag) {
            case "deptManagement":
                mDeptView.DeptSuccessInfo(baseList);
                break;
        }
    }
}
