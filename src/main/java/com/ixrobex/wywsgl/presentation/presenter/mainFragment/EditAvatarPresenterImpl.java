/*
 * Uploads an avatar image that the caller has already wrapped as a multipart part, showing the
 * loading message first. The upload runs on an IO thread and is observed on the main thread. A
 * reply tagged "editAvatar" reaches OnAvatarSuccessInfo, and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAvatarPresenterImpl extends AbstractPresenter implements EditAvatarPresenter {

    private AvatarView mView;
    private Activity activity;

    public EditAvatarPresenterImpl(Activity context, AvatarView staffView) {
        super(context, staffView);
        mView = staffView;
        activity = context;
    }

    @Override
    public void EditAvatar(MultipartBody.Part file) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "editAvatar"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        switch (behavior){
            case "editAvatar":
                mView.OnAvatarSuccessInfo(example);
                break;
        }
    }
}
