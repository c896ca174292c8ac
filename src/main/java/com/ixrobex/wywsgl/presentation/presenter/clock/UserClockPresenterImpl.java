/*
 * Fetches the user's clock data for a view. userClock shows a loading message, runs the service
 * request on an IO thread, and observes the reply on the main thread under the tag "userClock".
 * onSuccess routes that tag to the view's UserClockSuccessInfo, and errors go to the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserClockPresenterImpl extends AbstractPresenter implements UserClockPresenter {

    /**
     * Held as UserClockView, the type that declares UserClockSuccessInfo, so onSuccess can call it
     * directly.
     */
    private UserClockView mView;
    private Activity activity;

    public UserClockPresenterImpl(Activity activity, UserClockView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void userClock() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().userClock()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userclock -> onBaseSuccess(userclock, "userClock"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "userClock":
                mView.UserClockSuccessInfo(data);
                break;
        }
    }
}
