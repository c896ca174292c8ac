/*
 * Saves the info text for one user id, which is sent as a string, after showing the loading
 * message. The request runs on an IO thread and its reply is observed on the main thread. A reply
 * tagged "editUserInfo" reaches the view through getSuccessInfo, and errors go to the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditUserInfoPresenterImpl extends AbstractPresenter implements EditUserInfoPresenter {

    private InfoView mOneView;
    private Activity activity;

    public EditUserInfoPresenterImpl(Activity context, InfoView oneView) {
        super(context, oneView);
        mOneView = oneView;
        activity = context;
    }

    @Override
    public void EditUserInfo(int userId, String info) {
        mOneView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editUserInfo(String.valueOf(userId),info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "editUserInfo"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // The tag must match the one passed to onBaseSuccess in EditUserInfo; other tags are
        // ignored.
        switch (behavior){
            case "editUserInfo":
                getSuccessInfo(example);
                break;
        }
    }

    /**
     * Only forwards the reply to the view, without reading or changing it.
     */
    private void getSuccessInfo(BaseList baseList) {
        mOneView.onInfoSuccess(baseList);
    }
}
