/*
 * ReportInfoEdit shows a loading message and sends the reportInfoEdit request with the id
 * converted to a string. The tagged reply is matched in onSuccess and passed to
 * onReportInfoEditSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportInfoEditPresenterImpl extends AbstractPresenter implements ReportInfoEditPresenter{

    private ReportInfoEditView mView;
    private Activity activity;

    public ReportInfoEditPresenterImpl(Activity activity, ReportInfoEditView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportInfoEdit(int userId) {
        mView.showLoading("正在加载中...");
        // The call is made on the io scheduler and observed on the Android main thread, so the
        // view callback runs on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .reportInfoEdit(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportInfoEdit"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Only "reportInfoEdit" reaches the view. Any other tag is ignored, so the two strings
        // must stay equal.
        switch (tag) {
            case "reportInfoEdit":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReportInfoEditSuccess(data);
    }
}
