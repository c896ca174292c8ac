/*
 * Queries links through the base API service and passes the response to the view. QueryLink shows
 * a loading message, converts xh to a string and sends it with the fixed string "android". The
 * request runs on an IO thread and the result comes back on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinkPresenterImpl extends AbstractPresenter implements LinkPresenter {

    private LinkView mView;
    private Activity mActivity;

    public LinkPresenterImpl(Activity activity, LinkView linkView) {
        super(activity, linkView);
        this.mView = linkView;
        this.mActivity = activity;
    }

    @Override
    public void QueryLink(int xh) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .queryLink(String.valueOf(xh), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // onSuccess routes only this tag to OnLinkSuccessInfo, and any unmatched tag
                    // does nothing.
                    onBaseSuccess(baseList, "queryLink");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "queryLink":
                mView.OnLinkSuccessInfo(baseList);
                break;

        }
    }
}
