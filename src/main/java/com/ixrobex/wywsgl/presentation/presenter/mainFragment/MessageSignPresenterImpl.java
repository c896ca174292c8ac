/*
 * Sends a check-and-update request for one message id, converted to a string, after showing the
 * loading message. The request runs on an IO thread and its reply is observed on the main thread.
 * A "checkAndUpdateMsg" reply reaches onMessageSignSuccess through getSuccessInfo, and errors go
 * to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageSignPresenterImpl extends AbstractPresenter implements MessageSignPresenter {

    private MessageSignView mView;
    private Activity activity;

    public MessageSignPresenterImpl(Activity context, MessageSignView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void CheckAndUpdateMsg(int msgId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .checkAndUpdateMsg(String.valueOf(msgId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "checkAndUpdateMsg"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // Other tags are ignored, so the label must stay equal to the tag used in
        // CheckAndUpdateMsg.
        switch (behavior) {
            case "checkAndUpdateMsg":
                getSuccessInfo(example);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onMessageSignSuccess(baseList);
    }
}
