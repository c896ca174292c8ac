/*
 * Loads a single history record and forwards the reply to the RecordView. zuoyeRecordQry shows a
 * loading message, sends the string argument unchanged and the int as a decimal string, and
 * subscribes with the request on an IO thread and delivery on the main thread. Success is tagged
 * "zuoyeRecordQry" for onSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryDetailsPresenterImpl extends AbstractPresenter implements HistoryDetailsPresenter {

    private Activity activity;
    private RecordView mView;

    public HistoryDetailsPresenterImpl(Activity activity, RecordView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * The string passes through as is, so for ("abc", 7) the service receives "abc" and "7".
     */
    @Override
    public void zuoyeRecordQry(String session, int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().zuoyeRecordQry(session, String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "zuoyeRecordQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only the "zuoyeRecordQry" tag reaches the view; any other tag is ignored.
        switch (tag){
            case "zuoyeRecordQry":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onRecordSuccess(baseList);
    }


}
