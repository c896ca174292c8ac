/*
 * Calls deptUserListQry on an IO thread and delivers the result on the main thread. The tag
 * "deptUserListQry" passed to onBaseSuccess must equal the case in onSuccess, or the view is never
 * told. Failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QJChoosePresenterImpl extends AbstractPresenter implements QJChoosePresenter {

    private ChooseView mView;
    private Activity activity;

    public QJChoosePresenterImpl(Activity activity, ChooseView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void DeptUserListQry() {
        // The loading prompt comes first, before subscribing, so the user sees it for the whole
        // request.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .deptUserListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptUserListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        // Only the "deptUserListQry" tag reaches onChooseSuccess. Any other tag falls through and
        // nothing happens.
        switch (msg) {
            case "deptUserListQry":
                getSuccessInfo(response);
                break;

        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onChooseSuccess(baseList);
    }


}
