/*
 * Submits a seven-value record. AddJianChaDianPinDu shows a loading message, converts its six ints
 * to decimal strings, and passes them with levelContent to the service on an IO thread. The reply
 * is observed on the main thread, where onSuccess routes the "addJianChaDianPinDu" tag to
 * DeptJCDelSuccessInfo; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptJCDelPresenterImpl extends AbstractPresenter implements DeptJCDelPresenter {
    private DeptDelView mDeptView;
    private Activity activity;

    public DeptJCDelPresenterImpl(Activity activity, DeptDelView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void AddJianChaDianPinDu(int checkId, int tf, int score, int startLevel, String levelContent, int settingId, int checkAssessmentId) {
        mDeptView.showLoading("正在加载中...");
        // Values go in declaration order, from checkId through checkAssessmentId. For example, a
        // score of 5 and a startLevel of 2 are sent as "5" and "2". Because all seven arguments
        // are strings here, a misordered argument would still compile.
        ApiManager.getApiInstance().getBaseApiService().addJianChaDianPinDu(String.valueOf(checkId), String.valueOf(tf), String.valueOf(score), String.valueOf(startLevel), levelContent, String.valueOf(settingId), String.valueOf(checkAssessmentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "addJianChaDianPinDu"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "addJianChaDianPinDu":
                mDeptView.DeptJCDelSuccessInfo(data);
                break;
        }
    }
}
