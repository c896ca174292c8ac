/*
 * Loads a department's management map. DeptManagementMap shows a loading message, requests the map
 * for the department id on an IO thread, and observes the reply on the main thread. onSuccess
 * routes results tagged "deptManagementMap" to OnMappingSuccessInfo, and failures go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MappingPresenterImpl extends AbstractPresenter implements MappingPresenter {

    private MappingManageView mView;
    private Activity activity;

    public MappingPresenterImpl(Activity activity, MappingManageView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void DeptManagementMap(int deptid) {

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().deptManagementMap(String.valueOf(deptid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mapping -> onBaseSuccess(mapping, "deptManagementMap"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        // Any type other than "deptManagementMap" falls through and is ignored; a null type would
        // throw NullPointerException from the string switch.
        switch (type) {
            case "deptManagementMap":
                mView.OnMappingSuccessInfo(data);
                break;
        }
    }
}
