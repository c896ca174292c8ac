/*
 * Fetches Wuliao details for a user and type and passes the reply to the view. WuliaoDetailInfo
 * shows the loading message and sends both ids as strings. The reply goes to onBaseSuccess tagged
 * "wuliaoDetailInfo", which onSuccess matches to call W900003SuccessInfo, and errors go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900003PresenterImpl extends AbstractPresenter implements W900003Presenter {


    private W900003Presenter.W900003View mView;
    private Activity activity;
    public W900003PresenterImpl(Activity activity, W900003Presenter.W900003View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void WuliaoDetailInfo(int userId,int typeId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().wuliaoDetailInfo(String.valueOf(userId),String.valueOf(typeId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoDetailInfo"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            // Must match the tag given in WuliaoDetailInfo, or the view is never called.
            case "wuliaoDetailInfo":
                mView.W900003SuccessInfo(object);
                break;
        }
    }


}
