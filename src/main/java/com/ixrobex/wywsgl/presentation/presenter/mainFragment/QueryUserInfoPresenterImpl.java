/*
 * Asks the backend for the current user's information and hands the result to an InfoView.
 * queryUserInfo shows a loading message, runs the request on an IO thread, and delivers the
 * outcome on the main thread: a success goes to onBaseSuccess tagged "queryUserInfo", and an error
 * goes to onFailed. onSuccess then routes that tag to getSuccessInfo, which passes the BaseList to
 * the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryUserInfoPresenterImpl extends AbstractPresenter implements QueryUserInfoPresenter {

    private QueryUserInfoPresenter.InfoView mOneView;
    private Activity activity;
    public QueryUserInfoPresenterImpl(Activity activity,QueryUserInfoPresenter.InfoView view){
        super(activity,view);
        this.mOneView = view;
        this.activity=activity;
    }


    @Override
    public void queryUserInfo() {
        mOneView.showLoading("正在加载中...");
        // subscribeOn moves the network call off the main thread, while observeOn brings both
        // callbacks back to it, the only thread where Android lets views be updated.
        ApiManager.getApiInstance()
                .getBaseApiService().queryUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"queryUserInfo"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        switch (flag) {
            case "queryUserInfo":
                getSuccessInfo(baseList);
                break;
        }
    }

    /**
     * 获取用户信息
     * @param baseList
     */
    private void getSuccessInfo(BaseList baseList){
        mOneView.onInfoSuccess(baseList);
    }


}
