/*
 * Loads the current user's info through the userinfo service call, after showing the loading
 * message. The request runs on an IO thread and its reply is observed on the main thread. A reply
 * tagged "userinfo" reaches onOneSuccess unchanged, and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnePresenterImpl extends AbstractPresenter implements OnePresenter {

    private OneView mOneView;
    private Activity activity;

    public OnePresenterImpl(Activity context, OneView staffView) {
        super(context, staffView);
        mOneView = staffView;
        activity = context;
    }

    @Override
    public void getOneInfo() {
        mOneView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "userinfo"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // The tag must match the one passed to onBaseSuccess in getOneInfo; other tags are
        // ignored.
        switch (behavior){
            case "userinfo":
                getSuccessInfo(example);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mOneView.onOneSuccess(baseList);
    }
}
