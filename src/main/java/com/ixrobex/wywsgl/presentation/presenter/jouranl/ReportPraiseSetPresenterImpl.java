/*
 * PraiseSet shows a loading message and sends the reportPraiseSet request, with both ints as
 * strings. The tagged reply is matched in onSuccess and passed to onPraiseSetSuccess, and errors
 * go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPraiseSetPresenterImpl extends AbstractPresenter implements ReportPraiseSetPresenter{

    private PraiseSetView mView;
    private Activity activity;

    public ReportPraiseSetPresenterImpl(Activity activity, PraiseSetView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void PraiseSet(int userId, int rid) {
        mView.showLoading("正在加载中...");
        // The call runs on the io scheduler and is observed on the Android main thread, so the
        // view is updated on the UI thread.
        ApiManager.getApiInstance().getBaseApiService()
                .reportPraiseSet(String.valueOf(userId), String.valueOf(rid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportPraiseSet"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data,String tag) {
        // Only "reportPraiseSet" is forwarded to the view. Any other tag is dropped, so this label
        // must match the subscribe tag.
        switch (tag) {
            case "reportPraiseSet":
                getSuccessInfo(data);
                break;
        }
    }

    private void getSuccessInfo(BaseList data) {
        mView.onPraiseSetSuccess(data);
    }
}
