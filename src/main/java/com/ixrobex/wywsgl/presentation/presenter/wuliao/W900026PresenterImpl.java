/*
 * Sends one allotId to the API service's wuliaoAllotDel call and hands the BaseList reply to the
 * view. The id goes out as a decimal string and the call runs on an IO thread. On the main thread,
 * onSuccess forwards only replies tagged wuliaoAllotDel.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900026PresenterImpl extends AbstractPresenter implements W900026Presenter {
    private W900026View mView;
    private Activity activity;

    public W900026PresenterImpl(Activity activity, W900026View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoAllotDel(int allotId) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoAllotDel";

        // Nothing here asks for confirmation first; each call sends its request right away.
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoAllotDel(String.valueOf(allotId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoAllotDel":
                mView.W900026SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
