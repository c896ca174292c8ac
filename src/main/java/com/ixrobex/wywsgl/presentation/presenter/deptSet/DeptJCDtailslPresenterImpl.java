/*
 * Loads details for one item by id. JianchadianDetail shows a loading message, requests the detail
 * on an IO thread with the id as a decimal string, and delivers the reply on the main thread.
 * onSuccess passes data tagged "jianchadianDetail" to DeptJCDetailsSuccessInfo, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptJCDtailslPresenterImpl extends AbstractPresenter implements DeptJCDtetilsPresenter {

    /**
     * Held as DeptJCDetailsView, the type that declares DeptJCDetailsSuccessInfo, so onSuccess can
     * call it directly.
     */
    private DeptJCDetailsView mDeptView;
    private Activity activity;

    public DeptJCDtailslPresenterImpl(Activity activity, DeptJCDetailsView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void JianchadianDetail(int manageDetailId) {
        mDeptView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().jianchadianDetail(String.valueOf(manageDetailId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "jianchadianDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "jianchadianDetail":
                mDeptView.DeptJCDetailsSuccessInfo(data);
                break;

        }
    }
}
