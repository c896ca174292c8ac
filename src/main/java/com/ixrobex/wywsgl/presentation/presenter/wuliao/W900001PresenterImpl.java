/*
 * Fetches the Wuliao categories for one user and passes the reply to the view. WuliaoCategoryQry
 * shows the loading message and sends the user id as a string. The reply goes to onBaseSuccess
 * tagged "wuliaoCategoryQry", which onSuccess matches to call W900001SuccessInfo, and errors go to
 * the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900001PresenterImpl extends AbstractPresenter implements W900001Presenter {


    private W900001Presenter.W900001View mView;
    private Activity activity;
    public W900001PresenterImpl(Activity activity, W900001Presenter.W900001View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void WuliaoCategoryQry(int userId) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler and its reply is observed on the Android main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().wuliaoCategoryQry(String.valueOf(userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoCategoryQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "wuliaoCategoryQry":
                mView.W900001SuccessInfo(object);
                break;
        }
    }


}
