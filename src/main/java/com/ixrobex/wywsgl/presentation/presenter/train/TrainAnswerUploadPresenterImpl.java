/*
 * Uploads a single exam answer and passes the server reply to the upload view. The two int ids are
 * sent as decimal strings, and the answer and remark strings pass through unchanged. The call is
 * subscribed on the IO scheduler and observed on the main thread. Success goes to onBaseSuccess
 * under "kaoShiAnswerUpload", and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainAnswerUploadPresenterImpl extends AbstractPresenter implements TrainAnswerUploadPresenter {
    private Activity activity;
    private UploadView mView;

    public TrainAnswerUploadPresenterImpl(Activity activity, UploadView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void KaoShiAnswerUpload(int id, int topicId, String topicAnswer, String topicRemark) {
        mView.showLoading("正在加载中...");
        // Ids 7 and 12, for example, are sent as "7" and "12".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoShiAnswerUpload(String.valueOf(id), String.valueOf(topicId), topicAnswer, topicRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kaoShiAnswerUpload"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "kaoShiAnswerUpload" tag reaches the view; other tags are ignored.
        switch (tag) {
            case "kaoShiAnswerUpload":
                getSuccessInfo(list);
                break;
        }
    }

    /**
     * The reply is forwarded to the view without changes.
     */
    private void getSuccessInfo(BaseList list) {
        mView.onUploadSuccess(list);
    }
}
