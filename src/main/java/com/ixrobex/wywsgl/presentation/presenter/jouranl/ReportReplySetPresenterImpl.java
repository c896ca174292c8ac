/*
 * ReplySet shows a loading message and sends the reportReplySet request. The reply text is passed
 * as given, and the three ints are sent as strings. The tagged reply is matched in onSuccess and
 * handed to onReplySetSuccess, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportReplySetPresenterImpl extends AbstractPresenter implements ReportReplySetPresenter{

    private ReplySetView mView;
    private Activity activity;

    public ReportReplySetPresenterImpl(Activity activity, ReplySetView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ReplySet(int userId, int rid, String content, int pid) {
        mView.showLoading("正在加载中...");
        // The request is made on the io scheduler and observed on the Android main thread, so the
        // view callback runs on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .reportReplySet(String.valueOf(userId), String.valueOf(rid), content, String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportReplySet"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Only the "reportReplySet" tag reaches the view, so it must stay equal to the tag set in
        // ReplySet.
        switch (tag) {
            case "reportReplySet":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onReplySetSuccess(data);
    }
}
