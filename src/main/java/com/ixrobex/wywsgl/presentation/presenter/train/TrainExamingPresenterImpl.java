/*
 * Loads the details of one exam topic and forwards the reply to the exam view. Both ids are sent
 * as decimal strings. The call is subscribed on the IO scheduler and observed on the main thread.
 * Success goes through onBaseSuccess with the tag "kaoShiTopicDetails", and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainExamingPresenterImpl extends AbstractPresenter implements TrainExamimgPresenter {
    private Activity activity;
    private ExamimgView mView;

    public TrainExamingPresenterImpl(Activity activity, ExamimgView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void KaoShiTopicDetails(int id, int topicId) {
        mView.showLoading("正在加载中...");
        // For example, id 9 with topicId 3 is sent as "9" and "3".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoShiTopicDetails(String.valueOf(id), String.valueOf(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kaoShiTopicDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // A tag other than "kaoShiTopicDetails" matches no case, so nothing reaches the view.
        switch (tag) {
            case "kaoShiTopicDetails":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onExamimgSuccess(list);
    }
}
