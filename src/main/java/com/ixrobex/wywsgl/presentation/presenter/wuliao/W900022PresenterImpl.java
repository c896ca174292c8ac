/*
 * Sends pandianId, wuliaoId and entityCount to the API service's wuliaoPandianSumAdd call and
 * gives the BaseList reply to the view. All three ints go out as decimal strings. The call runs on
 * an IO thread and its reply is handled on the main thread, where onSuccess matches the tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900022PresenterImpl extends AbstractPresenter implements W900022Presenter {
    private W900022View mView;
    private Activity activity;

    public W900022PresenterImpl(Activity activity, W900022View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoPandianSumAdd(int pandianId, int wuliaoId, int entityCount) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoPandianSumAdd";

        // entityCount is not range-checked here, so a count of 0 or -5 is sent as "0" or "-5".
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoPandianSumAdd(String.valueOf(pandianId),String.valueOf(wuliaoId),String.valueOf(entityCount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoPandianSumAdd":
                mView.W900022SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
