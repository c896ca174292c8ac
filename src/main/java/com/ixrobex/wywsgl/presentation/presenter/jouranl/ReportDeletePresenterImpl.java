/*
 * ReportDelete shows a loading message and sends the reportDelete request with the id as a string.
 * The tagged reply is matched in onSuccess and handed to onReportDeleteSuccess, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportDeletePresenterImpl extends AbstractPresenter implements ReportDeletePresenter{

    private ReportDeleteView mView;
    private Activity activity;

    public ReportDeletePresenterImpl(Activity activity, ReportDeleteView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportDelete(int userId) {
        mView.showLoading("正在加载中...");
        // The network call is subscribed on the io scheduler and observed on the Android main
        // thread, so the view callback runs on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .reportDelete(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportDelete"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // A tag other than "reportDelete" falls through without reaching the view, so this label
        // must match the one set above.
        switch (tag) {
            case "reportDelete":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReportDeleteSuccess(data);
    }
}
