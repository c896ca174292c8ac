/*
 * Requests the history list for an id and passes the reply to the HistoryView. The call shows a
 * loading message first. It then runs the request on an IO thread and observes it on the Android
 * main thread, so the view callback can update the UI. Replies are tagged "zuoyeRecordListQry" and
 * routed by onSuccess; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryPresenterImpl extends AbstractPresenter implements HistoryPresenter {

    private Activity activity;
    private HistoryView mView;

    public HistoryPresenterImpl(Activity activity, HistoryView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void zuoyeRecordListQry(String id) {
        mView.showLoading("正在加载中...");
        // The id string is passed to the service unchanged.
        ApiManager.getApiInstance().getBaseApiService().zuoyeRecordListQry(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TaskRegisterHistory -> onBaseSuccess(TaskRegisterHistory, "zuoyeRecordListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Tags other than "zuoyeRecordListQry" fall through the switch with no effect.
        switch (tag){
            case "zuoyeRecordListQry":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList success) {
        mView.onHistorySuccess(success);
    }
}
